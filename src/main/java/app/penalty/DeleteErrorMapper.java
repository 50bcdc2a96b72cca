/*
 * Maps a delete failure to the AppException that ErrorMapper builds for it, or returns the
 * original throwable when ErrorMapper gives null. The presenter applies it through
 * CompletableErrorsKt.mapErrors before DeleteErrorHandler sees the error.
 */
package app.penalty;

import app.errors.AppException;
import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final DeleteErrorMapper MAPPER = new DeleteErrorMapper();

    DeleteErrorMapper() {
        super(1);
    }
    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.toAppException(it);
        return appException != null ? appException : it;
    }
}
