package app.remote;

import app.request.RefreshTokenRequest;

import io.reactivex.rxjava3.core.Single;

import tokens.UpdateTokenDs;

/**
 * The token refresh as AuthTokenUpdater calls it (the name its importers give the data source):
 * a new token pair for the refresh token, from the sign-in server's token endpoint.
 */
public interface ClientInfo extends UpdateTokenDs {
    Single<?> updateToken(RefreshTokenRequest request);
}
