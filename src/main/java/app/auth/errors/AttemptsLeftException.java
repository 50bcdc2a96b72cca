package app.auth.errors;

/**
 * A PIN or fingerprint check failed; attemptsLeft more tries remain before the login is blocked.
 */
public class AttemptsLeftException extends RuntimeException {
    private final int attemptsLeft;

    public AttemptsLeftException(int attemptsLeft) {
        super("Attempts left: " + attemptsLeft);
        this.attemptsLeft = attemptsLeft;
    }

    protected AttemptsLeftException(int attemptsLeft, String message) {
        super(message);
        this.attemptsLeft = attemptsLeft;
    }

    public final int getAttemptsLeft() {
        return this.attemptsLeft;
    }
}
