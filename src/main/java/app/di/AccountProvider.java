/*
 * Supplies the MobileClientsApi. get() takes the current PublicApiFactory from the injected
 * provider and passes it, with the shared ObjectFactory, to the static provideAccount.
 * ComponentFactory registers this factory through create() and wraps it so the API is built once.
 */
package app.di;

import api.MobileClientsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.PublicApiFactory;

public final class AccountProvider implements Factory<MobileClientsApi> {
  private final ObjectFactory objectFactory;

  private final Provider<PublicApiFactory> provider;

  public AccountProvider(ObjectFactory objectFactory,
      Provider<PublicApiFactory> provider) {
    this.objectFactory = objectFactory;
    this.provider = provider;
  }

  @Override
  public MobileClientsApi get() {
    return provideAccount(objectFactory, provider.get());
  }

  public static AccountProvider create(ObjectFactory objectFactory,
      Provider<PublicApiFactory> provider) {
    return new AccountProvider(objectFactory, provider);
  }

  /**
   * A null result from createAccount throws NullPointerException here, so get() never hands back a
   * null API.
   */
  public static MobileClientsApi provideAccount(ObjectFactory instance, PublicApiFactory creator) {
    return Preconditions.checkNotNullFromProvides(instance.createAccount(creator));
  }
}
