package app.auth;

/**
 * The token the bank issued for the user's account on this device: the answer to a login with the
 * device credentials (responses.LoginResponse) is read as one.
 */
public interface AccountToken {
    String getToken();
}
