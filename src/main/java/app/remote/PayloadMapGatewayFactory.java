/*
 * Dagger factory for PayloadMapGateway. create and the constructor both only store the provider,
 * which is queried once per get.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PayloadMapGatewayFactory implements Factory<PayloadMapGateway> {
  private final Provider<BankApi> provider;

  public PayloadMapGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static PayloadMapGatewayFactory create(Provider<BankApi> provider) {
    return new PayloadMapGatewayFactory(provider);
  }

  /**
   * Builds directly from a BankApi, bypassing the provider.
   */
  public static PayloadMapGateway newInstance(BankApi newPayloadMapGateway) {
    return new PayloadMapGateway(newPayloadMapGateway);
  }

  @Override
  public PayloadMapGateway get() {
    return newInstance(provider.get());
  }
}
