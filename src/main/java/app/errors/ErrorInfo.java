package app.errors;

import errors.ApiError;
import errors.ErrorBody;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The server's explanation of a failed request as the app hands it around: code and message of the
 * error body. Without a body it carries the generic error text and no code.
 */
public final class ErrorInfo extends ApiError {

    public ErrorInfo(ErrorBody body) {
        super(body);
    }

    public ErrorInfo(ErrorBody body, Throwable cause) {
        super(body, cause);
    }

    public /* synthetic */ ErrorInfo(ErrorBody body, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : body);
    }
}
