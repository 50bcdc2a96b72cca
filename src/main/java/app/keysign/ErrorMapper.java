/*
 * A singleton Kotlin function that replaces any Throwable with the AppException that
 * ErrorConverter produces for it. It returns the original throwable unchanged when the converter
 * yields null. KeySignPresenter passes it to mapErrors, so the payment error handler sees the
 * converted exception.
 */
package app.keysign;

import app.errors.AppException;
import app.converters.ErrorConverter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE;

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Throwable throwable;
        Intrinsics.checkNotNullParameter(it, "it");
        AppException error = ErrorConverter.INSTANCE.convert(it);
        if (error != null) {
            throwable = error;
        } else {
            throwable = it;
        }
        return throwable;
    }

    static {
        ErrorMapper errorMapper = new ErrorMapper();
        INSTANCE = errorMapper;
    }
}
