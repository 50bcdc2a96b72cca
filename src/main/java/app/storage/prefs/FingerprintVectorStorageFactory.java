/*
 * Dagger factory for FingerprintVectorStorage. It keeps a Provider of PreferencesProvider, and
 * each get() asks that provider for an instance and builds a new storage from it. newInstance lets
 * code build the storage from a ready PreferencesProvider.
 */
package app.storage.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import preferences.PreferencesProvider;

public final class FingerprintVectorStorageFactory implements Factory<FingerprintVectorStorage> {
    private final Provider<PreferencesProvider> preferencesProvider;

    public FingerprintVectorStorageFactory(Provider<PreferencesProvider> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FingerprintVectorStorage get() {
        // The provider is asked again on every call, so each storage gets whatever
        // PreferencesProvider the provider returns at that moment.
        return newInstance(preferencesProvider.get());
    }

    public static FingerprintVectorStorageFactory create(Provider<PreferencesProvider> preferencesProvider) {
        return new FingerprintVectorStorageFactory(preferencesProvider);
    }

    public static FingerprintVectorStorage newInstance(PreferencesProvider preferencesProvider) {
        return new FingerprintVectorStorage(preferencesProvider);
    }
}
