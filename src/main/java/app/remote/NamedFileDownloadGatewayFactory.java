/*
 * Dagger factory for NamedFileDownloadGateway. It holds a Provider<BankApi> rather than a BankApi,
 * so the API is looked up only when a gateway is built.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NamedFileDownloadGatewayFactory implements Factory<NamedFileDownloadGateway> {
  private final Provider<BankApi> provider;

  public NamedFileDownloadGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static NamedFileDownloadGatewayFactory create(Provider<BankApi> provider) {
    return new NamedFileDownloadGatewayFactory(provider);
  }

  public static NamedFileDownloadGateway newInstance(BankApi newNamedFileDownloadGateway) {
    return new NamedFileDownloadGateway(newNamedFileDownloadGateway);
  }

  /**
   * Every call makes a separate gateway; the factory keeps none.
   */
  @Override
  public NamedFileDownloadGateway get() {
    return newInstance(provider.get());
  }
}
