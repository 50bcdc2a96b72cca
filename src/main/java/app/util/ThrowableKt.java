/*
 * Turns any Throwable into an AppException. An AppException is returned as it is; anything else is
 * wrapped, either in a WrappedException with a numeric code or in a PlainException with a fallback
 * text. The remaining methods are aliases that all forward to toApiError with the same arguments.
 */
package app.util;

import app.errors.AppException;
import app.errors.PlainException;
import app.errors.WrappedException;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableKt {
    public static final AppException toApiError(Throwable throwable, int code) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        // Check if the Throwable is already an AppException
        if (throwable instanceof AppException) {
            // The same instance is returned, so code is ignored for throwables that are already
            // AppExceptions.
            AppException apiError = (AppException) throwable;
            return apiError != null ? apiError : new WrappedException(code, throwable);
        }
        return new WrappedException(code, throwable);
    }

    public static final AppException toApiErrorWithText(Throwable throwable, String defaultErrorText) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(defaultErrorText, "defaultErrorText");
        if (throwable instanceof AppException) {
            // Likewise, defaultErrorText only matters for throwables that are not AppExceptions,
            // which are passed into the new PlainException together with the text.
            AppException apiError = (AppException) throwable;
            return apiError != null ? apiError : new PlainException(defaultErrorText, throwable);
        }
        return new PlainException(defaultErrorText, throwable);
    }

    public static final AppException toErrorMessage(Throwable throwable, int code) {
        return toApiError(throwable, code);
    }

    public static final AppException toAppException(Throwable throwable, int code) {
        return toApiError(throwable, code);
    }

    public static final AppException getErrorMessage(Throwable throwable, int code) {
        return toApiError(throwable, code);
    }

    public static final AppException errorMessage(Throwable throwable, int code) {
        return toApiError(throwable, code);
    }

    public static final AppException toMessage(Throwable throwable, int code) {
        return toApiError(throwable, code);
    }
}
