package app.token;

import responses.LoginResponse;

/**
 * The token answer to a login with the device credentials (AuthApi.requestTokenByPassword):
 * access_token, token_type and expires_in (see responses.LoginResponse).
 */
public final class PasswordTokenResponse extends LoginResponse {
}
