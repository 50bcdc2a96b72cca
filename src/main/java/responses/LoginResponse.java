package responses;

/**
 * Answer to a login with password. The app reads none of its fields, so it declares none.
 */
public final class LoginResponse {
}
