/*
 * Supplies the BankApi. get() reads the AuthorizedApiFactory from the provider and passes it, with
 * the shared ObjectFactory, to createSettings; ComponentFactory wraps this factory so the API is
 * built once.
 */
package app.di;

import api.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.AuthorizedApiFactory;

public final class SettingsProvider implements Factory<BankApi> {
  private final ObjectFactory objectFactory;

  private final Provider<AuthorizedApiFactory> provider;

  public SettingsProvider(ObjectFactory objectFactory,
      Provider<AuthorizedApiFactory> provider) {
    this.objectFactory = objectFactory;
    this.provider = provider;
  }

  @Override
  public BankApi get() {
    return provideSettings(objectFactory, provider.get());
  }

  public static SettingsProvider create(ObjectFactory objectFactory,
      Provider<AuthorizedApiFactory> provider) {
    return new SettingsProvider(objectFactory, provider);
  }

  /**
   * Throws NullPointerException when createSettings returns null, so get() never yields a null
   * BankApi.
   */
  public static BankApi provideSettings(ObjectFactory instance, AuthorizedApiFactory creator) {
    return Preconditions.checkNotNullFromProvides(instance.createSettings(creator));
  }
}
