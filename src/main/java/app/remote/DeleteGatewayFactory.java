/*
 * Dagger factory for DeleteGateway: the provider is held as given and read only when get runs.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeleteGatewayFactory implements Factory<DeleteGateway> {
  private final Provider<BankApi> provider;

  public DeleteGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static DeleteGatewayFactory create(Provider<BankApi> provider) {
    return new DeleteGatewayFactory(provider);
  }

  /**
   * A null BankApi is rejected by the gateway's constructor, not by this method.
   */
  public static DeleteGateway newInstance(BankApi newDeleteGateway) {
    return new DeleteGateway(newDeleteGateway);
  }

  @Override
  public DeleteGateway get() {
    return newInstance(provider.get());
  }
}
