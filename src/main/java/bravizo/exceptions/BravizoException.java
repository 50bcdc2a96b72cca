/*
 * Checked exception that carries an integer code next to its message, readable through getCode.
 */
package bravizo.exceptions;

public class BravizoException extends Exception {
    private final int code;

    public BravizoException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
