/*
 * Dagger factory for PasswordRequestStorage. Each get() resolves a PreferencesProvider and a
 * SessionManager from their providers, in that order, and builds a new storage. Because the
 * storage reads the current session on every call, the SessionManager passed in decides which
 * session's entry is used. newInstance builds a storage straight from ready instances.
 */
package app.storage.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import preferences.PreferencesProvider;
import app.session.SessionManager;

public final class PasswordRequestStorageFactory implements Factory<PasswordRequestStorage> {
    private final Provider<PreferencesProvider> preferencesProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public PasswordRequestStorageFactory(Provider<PreferencesProvider> preferencesProvider,
                                         Provider<SessionManager> sessionManagerProvider) {
        this.preferencesProvider = preferencesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public PasswordRequestStorage get() {
        // Both providers are resolved on each call, and the arguments follow the storage
        // constructor's order.
        return newInstance(preferencesProvider.get(), sessionManagerProvider.get());
    }

    public static PasswordRequestStorageFactory create(Provider<PreferencesProvider> preferencesProvider,
                                                       Provider<SessionManager> sessionManagerProvider) {
        return new PasswordRequestStorageFactory(preferencesProvider, sessionManagerProvider);
    }

    public static PasswordRequestStorage newInstance(PreferencesProvider preferencesProvider,
                                                     SessionManager sessionManager) {
        // A null argument makes the storage constructor's null checks throw.
        return new PasswordRequestStorage(preferencesProvider, sessionManager);
    }
}
