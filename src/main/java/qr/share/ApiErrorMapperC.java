/*
 * Singleton error converter for retryDelete, applied through CompletableErrorsKt.mapErrors to the
 * saveUpload call. It returns ErrorMapper's AppException when there is one, else the throwable
 * itself.
 */
package qr.share;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApiErrorMapperC extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ApiErrorMapperC INSTANCE = new ApiErrorMapperC();

    ApiErrorMapperC() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException map;
        Intrinsics.checkNotNullParameter(it, "it");
        map = ErrorMapper.INSTANCE.map(it);
        // A null result falls back to the original error, so nothing is lost.
        return map != null ? map : it;
    }
}
