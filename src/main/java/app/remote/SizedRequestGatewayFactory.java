/*
 * Dagger factory for SizedRequestGateway, which reads the Provider<BankApi> only inside get.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SizedRequestGatewayFactory implements Factory<SizedRequestGateway> {
  private final Provider<BankApi> provider;

  public SizedRequestGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static SizedRequestGatewayFactory create(Provider<BankApi> provider) {
    return new SizedRequestGatewayFactory(provider);
  }

  public static SizedRequestGateway newInstance(BankApi newSizedRequestGateway) {
    return new SizedRequestGateway(newSizedRequestGateway);
  }

  /**
   * Each call yields a new gateway wrapping the BankApi the provider returns at that moment.
   */
  @Override
  public SizedRequestGateway get() {
    return newInstance(provider.get());
  }
}
