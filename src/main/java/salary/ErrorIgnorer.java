/*
 * Error transformer for the project save: passes a Throwable through ApiErrorMapper and returns
 * the mapped AppException, or the original throwable when the mapper returns null. No error is
 * dropped here; each one is replaced or kept.
 */
package salary;

import errormapping.ApiErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ApiErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
