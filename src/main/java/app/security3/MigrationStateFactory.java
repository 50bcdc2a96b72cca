/*
 * Dagger factory for MigrationState. On every call, get() draws a PreferencesProvider from the
 * injected Provider and builds a new MigrationState. create wraps a provider in a factory and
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
public final class MigrationStateFactory implements Factory<MigrationState> {
  private final Provider<PreferencesProvider> preferencesProvider;

  public MigrationStateFactory(Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MigrationState get() {
    // Nothing is cached here, so each call yields a new instance.
    return newInstance(preferencesProvider.get());
  }

  public static MigrationStateFactory create(Provider<PreferencesProvider> preferencesProvider) {
    return new MigrationStateFactory(preferencesProvider);
  }

  public static MigrationState newInstance(PreferencesProvider preferencesProvider) {
    return new MigrationState(preferencesProvider);
  }
}
