/*
 * Wraps a server error body as an AppException whose message is the body's text, or a fixed
 * fallback text when the body or its message is missing; the error code is read from the same
 * body.
 */
package errors;

import android.content.Context;

import androidx.annotation.NonNull;

import app.errors.AppException;

/**
 * A failure the server explained: its error code and its text, taken from the error body.
 */
public class ApiError extends AppException {

    private final ErrorBody body;

    public ApiError(ErrorBody body, Throwable cause) {
        // The fallback is chosen before super is called, so the message passed up is not null.
        super(body != null && body.getMessage() != null ? body.getMessage() : "Ошибка выполнения", cause);
        this.body = body;
    }

    public ApiError(ErrorBody body) {
        super(body != null && body.getMessage() != null ? body.getMessage() : "Ошибка выполнения");
        this.body = body;
    }

    public final ErrorBody getBody() {
        return this.body;
    }

    /**
     * Null both when there is no body and when the body carries no code.
     */
    public final String getCode() {
        ErrorBody errorBody = this.body;
        if (errorBody != null) {
            return errorBody.getCode();
        }
        return null;
    }

    @NonNull
    @Override
    public String describe(@NonNull Context context) {
        // context is not read; the text is the exception's message, with the same fallback when it
        // is null.
        String message = getMessage();
        return message == null ? "Ошибка выполнения" : message;
    }
}
