package app.payment.list2;

import app.errors.AppException;
import app.errors.mapping.ApiErrorMapper;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Replaces a throwable with the AppException that ApiErrorMapper produces for it. An unrecognised
 * throwable is returned unchanged, so the result is never null.
 */
final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appExceptionMap = ApiErrorMapper.INSTANCE.map(it);
        return appExceptionMap == null ? it : appExceptionMap;
    }
}
