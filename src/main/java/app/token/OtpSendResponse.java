package app.token;

import responses.AuthResponse;

/**
 * The answer to sending the one-time password for binding the device, as AuthApi.sendOtp reads
 * it: otpId, codeLength, resendDelay, lifetime, attempts and message (see api.LoginResult).
 */
public final class OtpSendResponse extends AuthResponse {
}
