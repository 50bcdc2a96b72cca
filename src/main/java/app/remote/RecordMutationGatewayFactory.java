/*
 * Dagger factory for RecordMutationGateway. create and the constructor store the Provider<BankApi>
 * untouched, and get reads it once per call to build a new gateway.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecordMutationGatewayFactory implements Factory<RecordMutationGateway> {
  private final Provider<BankApi> provider;

  public RecordMutationGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static RecordMutationGatewayFactory create(Provider<BankApi> provider) {
    return new RecordMutationGatewayFactory(provider);
  }

  /**
   * Builds from a BankApi given directly.
   */
  public static RecordMutationGateway newInstance(BankApi newRecordMutationGateway) {
    return new RecordMutationGateway(newRecordMutationGateway);
  }

  @Override
  public RecordMutationGateway get() {
    return newInstance(provider.get());
  }
}
