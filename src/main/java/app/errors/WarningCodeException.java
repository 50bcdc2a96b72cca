/*
 * Application error that carries a warning code, optional details and an error text, plus a cause.
 * The error text is also passed up as the exception message, so describe normally returns it.
 */
package app.errors;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WarningCodeException extends AppException {

    @NonNull
    private final String warningCode;

    @Nullable
    private final String details;

    @NonNull
    private final String errorText;

    public WarningCodeException(@NonNull String warningCode, @Nullable String details, @NonNull String errorText, @NonNull Throwable secondaryException) {
        super(errorText, secondaryException);
        this.warningCode = warningCode;
        // details may be null; warningCode and errorText are returned unchanged by their getters.
        this.details = details;
        this.errorText = errorText;
    }

    @NonNull
    @Override
    public String describe(@NonNull Context context) {
        // The fixed fallback text is used only when getMessage returns null.
        String message = getMessage();
        return (message == null) ? "Ошибка выполнения" : message;
    }

    @NonNull
    public final String getErrorText() {
        return this.errorText;
    }

    @NonNull
    public final String getWarningCode() {
        return this.warningCode;
    }

    @Nullable
    public final String getDetails() {
        return this.details;
    }

}
