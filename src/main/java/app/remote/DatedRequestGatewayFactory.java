/*
 * Dagger factory for DatedRequestGateway. create only stores the Provider<BankApi>, while
 * newInstance skips the provider and builds from a given BankApi.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DatedRequestGatewayFactory implements Factory<DatedRequestGateway> {
  private final Provider<BankApi> provider;

  public DatedRequestGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static DatedRequestGatewayFactory create(Provider<BankApi> provider) {
    return new DatedRequestGatewayFactory(provider);
  }

  public static DatedRequestGateway newInstance(BankApi newDatedRequestGateway) {
    return new DatedRequestGateway(newDatedRequestGateway);
  }

  /**
   * Builds a new gateway on every call from whatever BankApi the provider returns.
   */
  @Override
  public DatedRequestGateway get() {
    return newInstance(provider.get());
  }
}
