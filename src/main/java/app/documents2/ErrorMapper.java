package app.documents2;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A null from the application mapper means untranslated, so the original throwable is returned and
 * the result is never null.
 */
final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Throwable invoke(Throwable th2) {
        Intrinsics.checkNotNullParameter(th2, "it");
        AppException thMap = app.errormapper.ErrorMapper.INSTANCE.map(th2);
        return thMap == null ? th2 : thMap;
    }
}
