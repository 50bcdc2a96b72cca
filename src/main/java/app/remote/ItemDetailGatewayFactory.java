/*
 * Dagger factory for ItemDetailGateway. newInstance is the one place a gateway is built, and get
 * feeds it the BankApi from the provider on each call.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemDetailGatewayFactory implements Factory<ItemDetailGateway> {
  private final Provider<BankApi> provider;

  public ItemDetailGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static ItemDetailGatewayFactory create(Provider<BankApi> provider) {
    return new ItemDetailGatewayFactory(provider);
  }

  public static ItemDetailGateway newInstance(BankApi newItemDetailGateway) {
    return new ItemDetailGateway(newItemDetailGateway);
  }

  @Override
  public ItemDetailGateway get() {
    return newInstance(provider.get());
  }
}
