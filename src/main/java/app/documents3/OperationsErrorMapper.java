/*
 * Maps any Throwable to the AppException that ErrorMapper produces for it, or returns the original
 * Throwable when no mapping exists, so the result is never null.
 */
package app.documents3;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OperationsErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final OperationsErrorMapper instance = new OperationsErrorMapper();

    OperationsErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
