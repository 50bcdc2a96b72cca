/*
 * Application error whose user-facing text is simply the message passed to its constructor.
 */
package app.errors;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PlainException extends AppException {

    public PlainException(@NonNull String errorText) {
        super(errorText);
    }

    public PlainException(@NonNull String errorText, @NonNull Throwable t) {
        super(errorText, t);
    }

    @Override
    @NonNull
    public String describe(@NonNull Context context) {
        // Falls back to a fixed text when the message is null.
        String message = getMessage();
        return (message == null) ? "Ошибка выполнения" : message;
    }

}
