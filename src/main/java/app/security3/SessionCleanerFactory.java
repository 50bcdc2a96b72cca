/*
 * Dagger factory for SessionCleaner. It keeps one Provider per constructor argument, seven in all,
 * and on every get() draws one value from each and builds a new cleaner. create wraps a set of
 * providers in a factory and newInstance calls the constructor directly. The argument order is the
 * same in the constructor, create, newInstance and SessionCleaner's own constructor, and that
 * order is what matches each provider to its parameter.
 */
package app.security3;

import app.cache.Clearable;
import app.storage.RestrictedPreferences;
import storage.UserStorage;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SessionCleanerFactory implements Factory<SessionCleaner> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserCredentialStore> encryptedUserStorageProvider;

  private final Provider<RestrictedPreferences> restrictedPreferencesProvider;

  // Supplies the SignKeyPasswordStore that the cleaner clears in clearAll.
  private final Provider<SignKeyPasswordStore> fingerKeyStorageProvider;

  // Supplies the ShortTermPasswordStore. ShortTermPasswordStoreFactory builds a new store per
  // get(), so whether the cleaner clears the same in-memory store its users hold depends on what
  // this provider returns.
  private final Provider<ShortTermPasswordStore> shortTermKeyStorageProvider;

  private final Provider<PinErrorCounter> pinErrorCountProvider;

  // Supplies the list whose Clearables are each cleared in clearCaches.
  private final Provider<List<Clearable>> cacheDataSourcesProvider;

  public SessionCleanerFactory(Provider<UserStorage> userStorageProvider,
      Provider<UserCredentialStore> encryptedUserStorageProvider,
      Provider<RestrictedPreferences> restrictedPreferencesProvider,
      Provider<SignKeyPasswordStore> fingerKeyStorageProvider,
      Provider<ShortTermPasswordStore> shortTermKeyStorageProvider,
      Provider<PinErrorCounter> pinErrorCountProvider,
      Provider<List<Clearable>> cacheDataSourcesProvider) {
    this.userStorageProvider = userStorageProvider;
    this.encryptedUserStorageProvider = encryptedUserStorageProvider;
    this.restrictedPreferencesProvider = restrictedPreferencesProvider;
    this.fingerKeyStorageProvider = fingerKeyStorageProvider;
    this.shortTermKeyStorageProvider = shortTermKeyStorageProvider;
    this.pinErrorCountProvider = pinErrorCountProvider;
    this.cacheDataSourcesProvider = cacheDataSourcesProvider;
  }

  @Override
  public SessionCleaner get() {
    // Each provider is called once per get(), in argument order.
    return newInstance(userStorageProvider.get(), encryptedUserStorageProvider.get(), restrictedPreferencesProvider.get(), fingerKeyStorageProvider.get(), shortTermKeyStorageProvider.get(), pinErrorCountProvider.get(), cacheDataSourcesProvider.get());
  }

  public static SessionCleanerFactory create(Provider<UserStorage> userStorageProvider,
      Provider<UserCredentialStore> encryptedUserStorageProvider,
      Provider<RestrictedPreferences> restrictedPreferencesProvider,
      Provider<SignKeyPasswordStore> fingerKeyStorageProvider,
      Provider<ShortTermPasswordStore> shortTermKeyStorageProvider,
      Provider<PinErrorCounter> pinErrorCountProvider,
      Provider<List<Clearable>> cacheDataSourcesProvider) {
    return new SessionCleanerFactory(userStorageProvider, encryptedUserStorageProvider, restrictedPreferencesProvider, fingerKeyStorageProvider, shortTermKeyStorageProvider, pinErrorCountProvider, cacheDataSourcesProvider);
  }

  public static SessionCleaner newInstance(UserStorage userStorage,
      UserCredentialStore encryptedUserStorage, RestrictedPreferences restrictedPreferencesProvider,
      SignKeyPasswordStore encryptedByFingerSignKeyStorage,
      ShortTermPasswordStore shortTermPasswordSignKeyStorage,
      PinErrorCounter pinErrorCountStorage, List<Clearable> cacheDataSources) {
    // Arguments of distinct types cannot be swapped without a compile error; only the order of
    // same-typed ones rests on the caller.
    return new SessionCleaner(userStorage, encryptedUserStorage, restrictedPreferencesProvider, encryptedByFingerSignKeyStorage, shortTermPasswordSignKeyStorage, pinErrorCountStorage, cacheDataSources);
  }
}
