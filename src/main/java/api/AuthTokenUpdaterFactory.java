/*
 * Dagger factory that builds a new AuthTokenUpdater on each get() from five providers. It resolves
 * four of them when the updater is built. It passes the ClientInfo provider through unresolved, so
 * that dependency is looked up on each refresh rather than once. create() wraps the providers, and
 * newInstance() builds an updater from values that are already resolved.
 */
package api;

import app.session.SessionManager;
import app.credentials.CredentialVault;
import app.remote.ClientInfo;
import app.storage.prefs.AccessTokenStorage;
import app.storage.prefs.RefreshTokenStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthTokenUpdaterFactory implements Factory<AuthTokenUpdater> {
    private final Provider<CredentialVault> deviceCredentialsProvider;
    private final Provider<RefreshTokenStorage> refreshTokenStorageProvider;
    private final Provider<AccessTokenStorage> accessTokenStorageProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ClientInfo> updateTokenDsProvider;

    public AuthTokenUpdaterFactory(Provider<CredentialVault> deviceCredentialsProvider, Provider<RefreshTokenStorage> refreshTokenStorageProvider, Provider<AccessTokenStorage> accessTokenStorageProvider, Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> updateTokenDsProvider) {
        this.deviceCredentialsProvider = deviceCredentialsProvider;
        this.refreshTokenStorageProvider = refreshTokenStorageProvider;
        this.accessTokenStorageProvider = accessTokenStorageProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.updateTokenDsProvider = updateTokenDsProvider;
    }
    public static AuthTokenUpdaterFactory create(Provider<CredentialVault> deviceCredentialsProvider, Provider<RefreshTokenStorage> refreshTokenStorageProvider, Provider<AccessTokenStorage> accessTokenStorageProvider, Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> updateTokenDsProvider) {
        return new AuthTokenUpdaterFactory(deviceCredentialsProvider, refreshTokenStorageProvider, accessTokenStorageProvider, sessionManagerProvider, updateTokenDsProvider);
    }
    /**
     * The ClientInfo must be supplied as a Provider here too, so callers outside Dagger have to
     * wrap it.
     */
    public static AuthTokenUpdater newInstance(CredentialVault deviceCredentials, RefreshTokenStorage refreshTokenStorage, AccessTokenStorage accessTokenStorage, SessionManager sessionManager, Provider<ClientInfo> updateTokenDs) {
        return new AuthTokenUpdater(deviceCredentials, refreshTokenStorage, accessTokenStorage, sessionManager, updateTokenDs);
    }
    @Override
    public AuthTokenUpdater get() {
        // The last argument is the provider itself, not its value, to match the constructor's
        // Provider<ClientInfo> parameter.
        return newInstance(deviceCredentialsProvider.get(), refreshTokenStorageProvider.get(), accessTokenStorageProvider.get(), sessionManagerProvider.get(), updateTokenDsProvider);
    }
}
