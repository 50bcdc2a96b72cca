package api;

/**
 * Answer to the login application request: the one-time password that was sent and how it
 * may be used. LoginPresenter copies these values into the OTP screen's parameters. The same
 * answer stands under responses.AuthResponse (the application service) and app.token.OtpSendResponse
 * (what AuthApi.sendOtp reads off the wire), each extending the one before.
 */
public class LoginResult {
    private String otpId;
    private int codeLength;
    private long resendDelay;
    private long lifetime;
    private int attempts;
    private String message;

    public final String getOtpId() {
        return this.otpId;
    }

    public final int getCodeLength() {
        return this.codeLength;
    }

    /**
     * Seconds before another code may be requested.
     */
    public final long getResendDelay() {
        return this.resendDelay;
    }

    /**
     * Seconds the code stays valid.
     */
    public final long getLifetime() {
        return this.lifetime;
    }

    /**
     * How many wrong codes the server accepts before it locks the code.
     */
    public final int getAttempts() {
        return this.attempts;
    }

    public final String getMessage() {
        return this.message;
    }
}
