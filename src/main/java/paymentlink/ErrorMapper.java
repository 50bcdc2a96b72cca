/*
 * Function used as an Rx error mapper: each throwable goes to ErrorConverter, and the converted
 * AppException is returned when there is one, otherwise the original throwable unchanged.
 */
package paymentlink;

import app.converters.ErrorConverter;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException opt = ErrorConverter.INSTANCE.convert(it);
        return opt == null ? it : opt;
    }
}
