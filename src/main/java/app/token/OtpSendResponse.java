package app.token;

/**
 * The answer to sending the one-time password for binding the device (no part of it is read by
 * the app).
 */
public final class OtpSendResponse {
}
