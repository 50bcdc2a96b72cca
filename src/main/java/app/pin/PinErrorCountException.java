package app.pin;

/**
 * The wrong PIN count check failed: the PIN was wrong again and the count was raised.
 */
public final class PinErrorCountException extends RuntimeException {
    public PinErrorCountException() {
    }
}
