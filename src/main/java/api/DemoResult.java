package api;

import com.google.gson.annotations.SerializedName;

/**
 * The account-level token answer of a login with the device credentials, as the demo login
 * reads it: the access token is the login handed on to the organisation choice. The same answer
 * stands under login.LoginResult (the PIN screens) and responses.LoginResponse, each extending the
 * one before.
 */
public class DemoResult {
    @SerializedName("access_token")
    private String login;

    public final String getLogin() {
        return this.login;
    }
}
