/*
 * Dagger factory for QuotedStringGateway that waits until get is called before reading the
 * Provider<BankApi>.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuotedStringGatewayFactory implements Factory<QuotedStringGateway> {
  private final Provider<BankApi> provider;

  public QuotedStringGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static QuotedStringGatewayFactory create(Provider<BankApi> provider) {
    return new QuotedStringGatewayFactory(provider);
  }

  public static QuotedStringGateway newInstance(BankApi newQuotedStringGateway) {
    return new QuotedStringGateway(newQuotedStringGateway);
  }

  /**
   * Returns a new gateway per call; the provider decides whether the BankApi behind them is
   * shared.
   */
  @Override
  public QuotedStringGateway get() {
    return newInstance(provider.get());
  }
}
