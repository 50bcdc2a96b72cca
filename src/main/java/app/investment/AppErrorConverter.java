/*
 * Runs a throwable through ErrorMapper and returns the resulting AppException, or the original
 * throwable when the mapper returns null; the presenter passes this shared instance to mapErrors.
 */
package app.investment;

import errormapping.ErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppErrorConverter extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final AppErrorConverter instance = new AppErrorConverter();

    AppErrorConverter() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.map(it);
        return appException != null ? appException : it;
    }
}
