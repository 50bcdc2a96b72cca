package response;

/**
 * Answer to sending a one-time password: the code challenge and its timing.
 */
public final class OtpResponse {
    private String codeChallenge;
    private long otpLifeTime;
    private long otpNextOtpTime;
    private int attempts;

    public final String getCodeChallenge() {
        return this.codeChallenge;
    }

    public final long getOtpLifeTime() {
        return this.otpLifeTime;
    }

    public final long getOtpNextOtpTime() {
        return this.otpNextOtpTime;
    }

    public final int getAttempts() {
        return this.attempts;
    }
}
