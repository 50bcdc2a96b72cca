/*
 * Supplies the AuthApi from the LanguageApiFactory that the injected provider yields, through
 * ObjectFactory.createConfig. ComponentFactory registers it via create() behind a memoizing
 * wrapper, so the API is created once.
 */
package app.di;

import api.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.LanguageApiFactory;

public final class ConfigProvider implements Factory<AuthApi> {
  private final ObjectFactory objectFactory;

  private final Provider<LanguageApiFactory> provider;

  public ConfigProvider(ObjectFactory objectFactory,
      Provider<LanguageApiFactory> provider) {
    this.objectFactory = objectFactory;
    this.provider = provider;
  }

  @Override
  public AuthApi get() {
    return provideConfig(objectFactory, provider.get());
  }

  public static ConfigProvider create(ObjectFactory objectFactory,
      Provider<LanguageApiFactory> provider) {
    return new ConfigProvider(objectFactory, provider);
  }

  /**
   * checkNotNullFromProvides turns a null AuthApi into a NullPointerException instead of passing
   * it on.
   */
  public static AuthApi provideConfig(ObjectFactory instance, LanguageApiFactory creator) {
    return Preconditions.checkNotNullFromProvides(instance.createConfig(creator));
  }
}
