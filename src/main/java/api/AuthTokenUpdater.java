/*
 * Refreshes the access token through a blocking network call, and clears the session on request;
 * it is the DataModule that the authenticator calls. refreshAccessToken reads both stored tokens
 * and posts the refresh token. It maps the reply into an OrganizationTokenModel and hands that
 * model to the SessionManager. Last, it moves the device credentials from the old access token to
 * the new one. The ClientInfo arrives through a Provider and is fetched again on every refresh.
 */
package api;

import app.session.SessionManager;
import app.credentials.CredentialVault;
import app.graph.DataModule;
import app.mapper4.SessionTimeoutMapper;
import app.model.DeviceCredentials;
import app.model.OrganizationTokenModel;
import app.remote.ClientInfo;
import app.request.RefreshTokenRequest;
import app.storage.prefs.AccessTokenStorage;
import app.storage.prefs.RefreshTokenStorage;
import app.token.TokenResponse;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenUpdater implements DataModule {
    private final CredentialVault deviceCredentials;
    private final RefreshTokenStorage refreshTokenStorage;
    private final AccessTokenStorage accessTokenStorage;
    private final SessionManager sessionManager;
    private final Provider<ClientInfo> updateTokenDs;

    public AuthTokenUpdater(CredentialVault deviceCredentialsStorage, RefreshTokenStorage refreshTokenStorage, AccessTokenStorage accessTokenStorage, SessionManager sessionManager, Provider<ClientInfo> updateTokenDs) {
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        Intrinsics.checkNotNullParameter(refreshTokenStorage, "refreshTokenStorage");
        Intrinsics.checkNotNullParameter(accessTokenStorage, "accessTokenStorage");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(updateTokenDs, "updateTokenDs");
        deviceCredentials = deviceCredentialsStorage;
        this.refreshTokenStorage = refreshTokenStorage;
        this.accessTokenStorage = accessTokenStorage;
        this.sessionManager = sessionManager;
        this.updateTokenDs = updateTokenDs;
    }
    // Moves the stored device credentials from the old access token to the new one.
    private void saveAccessToken(String oldToken, String newToken) {
        // Any failure here is swallowed, so a refresh that already updated the session still
        // returns normally. Credentials not found under the old token are simply not copied.
        try {
            CredentialVault vault = deviceCredentials;
            char[] oldChars = oldToken.toCharArray();
            Intrinsics.checkNotNullExpressionValue(oldChars, "toCharArray(...)");
            DeviceCredentials credentials = vault.loadCredentials(oldChars);
            if (credentials != null) {
                CredentialVault vault2 = deviceCredentials;
                char[] newChars = newToken.toCharArray();
                Intrinsics.checkNotNullExpressionValue(newChars, "toCharArray(...)");
                vault2.saveCredentials(newChars, credentials);
            }
        } catch (Throwable e) {

        }
    }
    @Override
    public void clearSession() {
        sessionManager.closeSession();
    }
    @Override
    public void refreshAccessToken() {
        // Read before the session update, so saveAccessToken gets the key the credentials were
        // stored under. A missing token throws IllegalStateException before any network call is
        // made.
        String accessToken = accessTokenStorage.getAccessToken();
        if (accessToken == null) {
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
        }
        String refreshToken = refreshTokenStorage.getRefreshToken();
        // Throws NullPointerException if no refresh token is stored.
        Intrinsics.checkNotNull(refreshToken);
        RefreshTokenRequest request = new RefreshTokenRequest(refreshToken, null, 2, null);
        // blockingGet waits on the calling thread for the reply and rethrows its error, such as a
        // Retrofit HttpException, to the caller.
        Object response = updateTokenDs.get().updateToken(request).blockingGet();
        OrganizationTokenModel tokenModel = SessionTimeoutMapper.INSTANCE.map((TokenResponse) response);
        sessionManager.updateSession(tokenModel);
        // Runs after updateSession, so a failure to move the credentials cannot undo the new
        // session.
        saveAccessToken(accessToken, tokenModel.getAccessToken());
    }
}
