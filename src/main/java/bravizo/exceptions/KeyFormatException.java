package bravizo.exceptions;

/**
 * Data to or from the token is malformed (an empty hash, a wrong length, a reply without status
 * words). Unchecked: it marks a broken frame, not a condition callers handle.
 */
public class KeyFormatException extends IllegalArgumentException {
    public KeyFormatException(String message) {
        super(message);
    }
}
