/*
 * Dagger factory for ProfileRequestGateway: get pulls a BankApi from the provider and passes it to
 * newInstance, yielding a new gateway each time.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileRequestGatewayFactory implements Factory<ProfileRequestGateway> {
  private final Provider<BankApi> provider;

  public ProfileRequestGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static ProfileRequestGatewayFactory create(Provider<BankApi> provider) {
    return new ProfileRequestGatewayFactory(provider);
  }

  /**
   * Usable without a provider; a null BankApi is rejected by the gateway constructor.
   */
  public static ProfileRequestGateway newInstance(BankApi newProfileRequestGateway) {
    return new ProfileRequestGateway(newProfileRequestGateway);
  }

  @Override
  public ProfileRequestGateway get() {
    return newInstance(provider.get());
  }
}
