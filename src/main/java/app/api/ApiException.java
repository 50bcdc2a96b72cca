package app.api;

/**
 * Error of a PIN check the server rejected. It carries how many tries are left.
 */
public final class ApiException extends RuntimeException {
    private final int attemptsLeft;

    public ApiException(int attemptsLeft) {
        this.attemptsLeft = attemptsLeft;
    }

    public final int getAttemptsLeft() {
        return this.attemptsLeft;
    }
}
