package api.response.auth;

import api.session.SessionTimeout;

import com.google.gson.annotations.SerializedName;

/**
 * Organisation token answer: the access and refresh tokens and their lifetime in seconds.
 */
public final class OrganizationTokenResponse implements SessionTimeout {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private long expiresIn;

    /**
     * Gson fills the fields of an answer it reads; this form is for an answer read under another
     * type (the token endpoint's TokenResponse).
     */
    public OrganizationTokenResponse(String accessToken, String refreshToken, long expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public final long getExpiresIn() {
        return this.expiresIn;
    }
}
