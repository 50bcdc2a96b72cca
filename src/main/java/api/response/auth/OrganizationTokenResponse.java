package api.response.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Organisation token answer: the access and refresh tokens and their lifetime in seconds.
 */
public final class OrganizationTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private long expiresIn;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }
}
