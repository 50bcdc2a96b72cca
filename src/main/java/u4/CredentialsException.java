package u4;

/**
 * The device credentials could not be read with the given PIN.
 */
public class CredentialsException extends Exception {
    public CredentialsException() {
    }
}
