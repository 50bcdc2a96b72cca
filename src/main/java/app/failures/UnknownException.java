package app.failures;

import android.content.Context;

import androidx.annotation.NonNull;

import app.errors.AppException;
import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The server failed in a way it did not explain. The user sees the generic unknown-error text.
 */
public final class UnknownException extends AppException {

    public UnknownException(Throwable cause) {
        super("Ошибка выполнения");
        if (cause != null) {
            initCause(cause);
        }
    }

    /**
     * Bit 0 of the mask leaves the cause out.
     */
    public UnknownException(Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cause);
    }

    @NonNull
    @Override
    public String describe(@NonNull Context context) {
        return context.getString(ResourceIds.unknownError);
    }
}
