package responses;

/**
 * Answer to a login application request. The app reads none of its fields, so it declares none.
 */
public final class AuthResponse {
}
