package responses;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a login with the device credentials (grant_type=password): the account-level access
 * token, no refresh token. AuthApi reads it as app.token.PasswordTokenResponse.
 */
public class LoginResponse {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * Seconds.
     */
    @SerializedName("expires_in")
    private long expiresIn;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }
}
