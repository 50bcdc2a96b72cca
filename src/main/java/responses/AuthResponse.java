package responses;

import api.LoginResult;

/**
 * Answer to a login application request: the sent one-time password as LoginPresenter reads it
 * (api.LoginResult).
 */
public class AuthResponse extends LoginResult {
}
