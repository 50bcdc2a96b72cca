package app.dto;

/**
 * Answer to confirming a one-time password at login. The app reads none of its fields, so it
 * declares none.
 */
public final class OtpConfirmResponse {
}
