/*
 * Dagger factory for UserCredentialStore. On every call, get() draws a PreferencesProvider from
 * the injected Provider and builds a new store. create wraps a provider in a factory and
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
public final class UserCredentialStoreFactory implements Factory<UserCredentialStore> {
  private final Provider<PreferencesProvider> preferencesProvider;

  public UserCredentialStoreFactory(Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserCredentialStore get() {
    // Nothing is cached here, so each call yields a new instance.
    return newInstance(preferencesProvider.get());
  }

  public static UserCredentialStoreFactory create(
      Provider<PreferencesProvider> preferencesProvider) {
    return new UserCredentialStoreFactory(preferencesProvider);
  }

  public static UserCredentialStore newInstance(PreferencesProvider preferencesProvider) {
    return new UserCredentialStore(preferencesProvider);
  }
}
