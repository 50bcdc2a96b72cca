/*
 * Dagger factory producing FileLinkService instances. create stores a Provider<BankApi>, and each
 * get asks it for a BankApi and constructs a new FileLinkService.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionGatewayFactory implements Factory<FileLinkService> {
  private final Provider<BankApi> provider;

  public SessionGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static SessionGatewayFactory create(Provider<BankApi> provider) {
    return new SessionGatewayFactory(provider);
  }

  public static FileLinkService newInstance(BankApi newSessionGateway) {
    return new FileLinkService(newSessionGateway);
  }

  @Override
  public FileLinkService get() {
    return newInstance(provider.get());
  }
}
