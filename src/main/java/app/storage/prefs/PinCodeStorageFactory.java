/*
 * Dagger factory for PinCodeStorage. Each get() asks its Provider for a PreferencesProvider and
 * builds a new storage from it. create wraps a Provider in a new factory, and newInstance builds a
 * storage from a ready PreferencesProvider.
 */
package app.storage.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import preferences.PreferencesProvider;

public final class PinCodeStorageFactory implements Factory<PinCodeStorage> {
    private final Provider<PreferencesProvider> preferencesProvider;

    public PinCodeStorageFactory(Provider<PreferencesProvider> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PinCodeStorage get() {
        // Resolved on every call. The storage then fetches its SharedPreferences once, in its
        // constructor.
        return newInstance(preferencesProvider.get());
    }

    public static PinCodeStorageFactory create(Provider<PreferencesProvider> preferencesProvider) {
        return new PinCodeStorageFactory(preferencesProvider);
    }

    public static PinCodeStorage newInstance(PreferencesProvider preferencesProvider) {
        return new PinCodeStorage(preferencesProvider);
    }
}
