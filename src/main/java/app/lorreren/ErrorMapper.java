/*
 * One-argument function that passes a Throwable to the shared errormapping mapper. It returns the
 * AppException the mapper gives, or the original Throwable unchanged when the mapper returns null.
 */
package app.lorreren;

import app.errors.AppException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appExceptionMap = errormapping.ErrorMapper.INSTANCE.map(it);
        return appExceptionMap == null ? it : appExceptionMap;
    }
}
