/*
 * Dagger factory for InternalIdStorage. Each get() takes a PreferencesProvider from its Provider
 * and wraps it in a new storage. Because the storage reads the preferences lazily, building one
 * does not touch SharedPreferences yet.
 */
package app.storage.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import preferences.PreferencesProvider;

public final class InternalIdStorageFactory implements Factory<InternalIdStorage> {
    private final Provider<PreferencesProvider> preferencesProvider;

    public InternalIdStorageFactory(Provider<PreferencesProvider> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public InternalIdStorage get() {
        // The provider is resolved on every call, but the storage built from it defers
        // getPreferences() until its first read or write.
        return newInstance(preferencesProvider.get());
    }

    public static InternalIdStorageFactory create(Provider<PreferencesProvider> preferencesProvider) {
        return new InternalIdStorageFactory(preferencesProvider);
    }

    public static InternalIdStorage newInstance(PreferencesProvider preferencesProvider) {
        return new InternalIdStorage(preferencesProvider);
    }
}
