/*
 * Dagger factory for UserLookupGateway. create wraps a Provider<BankApi>, newInstance builds from
 * a BankApi directly, and get combines the two to make a new gateway per call.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserLookupGatewayFactory implements Factory<UserLookupGateway> {
  private final Provider<BankApi> provider;

  public UserLookupGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static UserLookupGatewayFactory create(Provider<BankApi> provider) {
    return new UserLookupGatewayFactory(provider);
  }

  public static UserLookupGateway newInstance(BankApi newUserLookupGateway) {
    return new UserLookupGateway(newUserLookupGateway);
  }

  @Override
  public UserLookupGateway get() {
    return newInstance(provider.get());
  }
}
