/*
 * Dagger factory for RecordRemovalGateway. Nothing is built until get, which takes a BankApi from
 * the provider and constructs a new gateway through newInstance.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecordRemovalGatewayFactory implements Factory<RecordRemovalGateway> {
  private final Provider<BankApi> provider;

  public RecordRemovalGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static RecordRemovalGatewayFactory create(Provider<BankApi> provider) {
    return new RecordRemovalGatewayFactory(provider);
  }

  /**
   * A null BankApi fails in the gateway constructor's check.
   */
  public static RecordRemovalGateway newInstance(BankApi newRecordRemovalGateway) {
    return new RecordRemovalGateway(newRecordRemovalGateway);
  }

  @Override
  public RecordRemovalGateway get() {
    return newInstance(provider.get());
  }
}
