/*
 * Dagger factory producing FileDownloadGateway instances from a Provider<BankApi>. create and the
 * constructor do the same thing.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDownloadGatewayFactory implements Factory<FileDownloadGateway> {
  private final Provider<BankApi> provider;

  public FileDownloadGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static FileDownloadGatewayFactory create(Provider<BankApi> provider) {
    return new FileDownloadGatewayFactory(provider);
  }

  public static FileDownloadGateway newInstance(BankApi newFileDownloadGateway) {
    return new FileDownloadGateway(newFileDownloadGateway);
  }

  /**
   * No instance is kept: each get reads the provider and constructs another gateway.
   */
  @Override
  public FileDownloadGateway get() {
    return newInstance(provider.get());
  }
}
