/*
 * Dagger factory for PasswordStore. It holds three providers, and on every get() it draws one
 * value from each and builds a new store; create wraps the providers and newInstance constructs
 * directly. The two PreferencesProvider providers share a type, so only their argument order
 * decides which becomes the user-encrypted source and which the restricted one.
 */
package app.security3;

import app.storage.prefs.InternalIdStorage;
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
public final class PasswordStoreFactory implements Factory<PasswordStore> {
  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<PreferencesProvider> restrictedPreferencesProvider;

  private final Provider<InternalIdStorage> internalIdStorageProvider;

  public PasswordStoreFactory(Provider<PreferencesProvider> preferencesProvider,
      Provider<PreferencesProvider> restrictedPreferencesProvider,
      Provider<InternalIdStorage> internalIdStorageProvider) {
    this.preferencesProvider = preferencesProvider;
    this.restrictedPreferencesProvider = restrictedPreferencesProvider;
    this.internalIdStorageProvider = internalIdStorageProvider;
  }

  @Override
  public PasswordStore get() {
    // Order matters: the first PreferencesProvider becomes the store's user-encrypted source and
    // the second feeds its cipher; swapping them would still compile.
    return newInstance(preferencesProvider.get(), restrictedPreferencesProvider.get(), internalIdStorageProvider.get());
  }

  public static PasswordStoreFactory create(Provider<PreferencesProvider> preferencesProvider,
      Provider<PreferencesProvider> restrictedPreferencesProvider,
      Provider<InternalIdStorage> internalIdStorageProvider) {
    return new PasswordStoreFactory(preferencesProvider, restrictedPreferencesProvider, internalIdStorageProvider);
  }

  public static PasswordStore newInstance(PreferencesProvider userEncryptedPreferencesProvider,
      PreferencesProvider restrictedPreferencesProvider,
      InternalIdStorage internalIdStorage) {
    return new PasswordStore(userEncryptedPreferencesProvider, restrictedPreferencesProvider, internalIdStorage);
  }
}
