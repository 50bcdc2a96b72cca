/*
 * Dagger factory for ConsentState. On every call, get() pulls a PreferencesProvider from the
 * injected Provider and builds a fresh ConsentState. create gives the wrapped construction path
 * and newInstance the direct one.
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
public final class ConsentStateFactory implements Factory<ConsentState> {
  private final Provider<PreferencesProvider> preferencesProvider;

  public ConsentStateFactory(Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConsentState get() {
    // Nothing is cached here, so each call yields a new instance.
    return newInstance(preferencesProvider.get());
  }

  public static ConsentStateFactory create(Provider<PreferencesProvider> preferencesProvider) {
    return new ConsentStateFactory(preferencesProvider);
  }

  public static ConsentState newInstance(PreferencesProvider preferencesProvider) {
    return new ConsentState(preferencesProvider);
  }
}
