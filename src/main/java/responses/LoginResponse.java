package responses;

import com.google.gson.annotations.SerializedName;

import login.LoginResult;

/**
 * Answer to a login with the device credentials (grant_type=password): the account-level access
 * token (read as the login or session id by the screens), its type and lifetime, no refresh token.
 * AuthApi reads it as app.token.PasswordTokenResponse.
 */
public class LoginResponse extends LoginResult implements app.auth.AccountToken {
    @SerializedName("token_type")
    private String tokenType;

    /**
     * Seconds.
     */
    @SerializedName("expires_in")
    private long expiresIn;

    public final String getAccessToken() {
        return getLogin();
    }

    @Override
    public final String getToken() {
        return getAccessToken();
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }
}
