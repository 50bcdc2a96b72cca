package u4;

/**
 * The PIN did not decrypt the stored credentials: it is not the PIN they were saved with.
 */
public final class InvalidPinException extends CredentialsException {
    public InvalidPinException() {
    }
}
