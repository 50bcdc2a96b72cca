package errors;

/**
 * The JSON body the server sends with a failed request: an error code and the text to show.
 * Both may be absent, so both getters may return null.
 */
public final class ErrorBody {
    private String code;
    private String message;

    public ErrorBody(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
