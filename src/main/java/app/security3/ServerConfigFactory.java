/*
 * Dagger factory for ServerConfig. On every call, get() draws a PreferencesProvider from the
 * injected Provider and builds a new ServerConfig. create wraps a provider in a factory and
 * newInstance constructs directly.
 */
package app.security3;

import preferences.PreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServerConfigFactory implements Factory<ServerConfig> {
  private final Provider<PreferencesProvider> preferencesProvider;

  public ServerConfigFactory(Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ServerConfig get() {
    // Nothing is cached here, so each call yields a new instance.
    return newInstance(preferencesProvider.get());
  }

  public static ServerConfigFactory create(Provider<PreferencesProvider> preferencesProvider) {
    return new ServerConfigFactory(preferencesProvider);
  }

  public static ServerConfig newInstance(PreferencesProvider preferencesProvider) {
    return new ServerConfig(preferencesProvider);
  }
}
