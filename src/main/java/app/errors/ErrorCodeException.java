/*
 * Unchecked exception that carries only an integer error code, with no message or cause.
 */
package app.errors;

public final class ErrorCodeException extends RuntimeException {

    private final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

}
