package login;

import api.DemoResult;

/**
 * The answer to a login with the device credentials as the PIN screens read it: the session id is
 * the account-level access token.
 */
public class LoginResult extends DemoResult {
    public final String getSessionId() {
        return getLogin();
    }
}
