/*
 * Returns the app exception that ApiErrorMapper maps a throwable to, or the throwable unchanged
 * when the mapper gives null. The shared INSTANCE is the error mapper applied to the delete
 * request.
 */
package app.payment.list2;

import app.errors.AppException;
import errormapping.ApiErrorMapper;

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
        AppException appExceptionMap = ApiErrorMapper.INSTANCE.map(it);
        return appExceptionMap == null ? it : appExceptionMap;
    }
}
