package api;

/**
 * Answer to the login application request: the one-time password that was sent and how it
 * may be used. LoginPresenter copies these values into the OTP screen's parameters.
 */
public final class LoginResult {
    private String otpId;
    private long codeLength;
    private long resendDelay;
    private int lifetime;
    private String message;

    public final String getOtpId() {
        return this.otpId;
    }

    public final long getCodeLength() {
        return this.codeLength;
    }

    public final long getResendDelay() {
        return this.resendDelay;
    }

    public final int getLifetime() {
        return this.lifetime;
    }

    public final String getMessage() {
        return this.message;
    }
}
