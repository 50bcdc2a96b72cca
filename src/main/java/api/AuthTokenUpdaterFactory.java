package api;

import app.auth.SessionManager;
import app.credentials.CredentialVault;
import app.remote.ClientInfo;
import app.storage.prefs.AccessTokenStorage;
import app.storage.prefs.RefreshTokenStorage;

import at.a_2;

import vs.d_2;

/**
 * Builds an AuthTokenUpdater from providers. Each get() takes fresh values from four of them.
 */
public final class AuthTokenUpdaterFactory implements d_2<AuthTokenUpdater> {
    private final a_2<CredentialVault> deviceCredentialsProvider;
    private final a_2<RefreshTokenStorage> refreshTokenStorageProvider;
    private final a_2<AccessTokenStorage> accessTokenStorageProvider;
    private final a_2<SessionManager> sessionManagerProvider;
    private final a_2<ClientInfo> updateTokenDsProvider;

    public AuthTokenUpdaterFactory(a_2<CredentialVault> deviceCredentialsProvider, a_2<RefreshTokenStorage> refreshTokenStorageProvider, a_2<AccessTokenStorage> accessTokenStorageProvider, a_2<SessionManager> sessionManagerProvider, a_2<ClientInfo> updateTokenDsProvider) {
        this.deviceCredentialsProvider = deviceCredentialsProvider;
        this.refreshTokenStorageProvider = refreshTokenStorageProvider;
        this.accessTokenStorageProvider = accessTokenStorageProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.updateTokenDsProvider = updateTokenDsProvider;
    }
    /**
     * create only stores the providers and reads nothing from them until get().
     */
    public static AuthTokenUpdaterFactory create(a_2<CredentialVault> deviceCredentialsProvider, a_2<RefreshTokenStorage> refreshTokenStorageProvider, a_2<AccessTokenStorage> accessTokenStorageProvider, a_2<SessionManager> sessionManagerProvider, a_2<ClientInfo> updateTokenDsProvider) {
        return new AuthTokenUpdaterFactory(deviceCredentialsProvider, refreshTokenStorageProvider, accessTokenStorageProvider, sessionManagerProvider, updateTokenDsProvider);
    }
    /**
     * newInstance builds the updater straight from ready values without using any providers.
     */
    public static AuthTokenUpdater newInstance(CredentialVault deviceCredentials, RefreshTokenStorage refreshTokenStorage, AccessTokenStorage accessTokenStorage, SessionManager sessionManager, a_2<ClientInfo> updateTokenDs) {
        return new AuthTokenUpdater(deviceCredentials, refreshTokenStorage, accessTokenStorage, sessionManager, updateTokenDs);
    }
    @Override
    public AuthTokenUpdater get() {
        // The last provider is passed on as is, not read here. AuthTokenUpdater reads ClientInfo
        // from it only when a refresh runs.
        return newInstance(deviceCredentialsProvider.get(), refreshTokenStorageProvider.get(), accessTokenStorageProvider.get(), sessionManagerProvider.get(), updateTokenDsProvider);
    }
}
