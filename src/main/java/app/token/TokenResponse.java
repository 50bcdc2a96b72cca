package app.token;

import api.session.SessionTimeout;

import com.google.gson.annotations.SerializedName;

/**
 * The organisation token answer of auth-client-corporate/token (requestToken, refreshToken): the
 * access and refresh tokens, their type and the lifetime in seconds.
 */
public final class TokenResponse implements SessionTimeout {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("expires_in")
    private long expiresIn;

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    @Override
    public long getExpiresIn() {
        return this.expiresIn;
    }
}
