package app.auth.errors;

/**
 * A login step could not reach the bank's server.
 */
public class NetworkException extends RuntimeException {
    public NetworkException(Throwable cause) {
        super(cause);
    }
}
