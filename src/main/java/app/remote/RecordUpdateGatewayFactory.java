/*
 * Dagger factory for RecordUpdateGateway. create wraps the Provider<BankApi>, and get turns one
 * provided BankApi into one new gateway per call.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecordUpdateGatewayFactory implements Factory<RecordUpdateGateway> {
  private final Provider<BankApi> provider;

  public RecordUpdateGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static RecordUpdateGatewayFactory create(Provider<BankApi> provider) {
    return new RecordUpdateGatewayFactory(provider);
  }

  /**
   * Skips the provider; callers supply the BankApi themselves.
   */
  public static RecordUpdateGateway newInstance(BankApi newRecordUpdateGateway) {
    return new RecordUpdateGateway(newRecordUpdateGateway);
  }

  @Override
  public RecordUpdateGateway get() {
    return newInstance(provider.get());
  }
}
