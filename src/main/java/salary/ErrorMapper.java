/*
 * Error transformer for deleting the contract: passes a Throwable through ApiErrorMapper and
 * returns the mapped AppException when there is one, otherwise the original throwable unchanged,
 * so the error handler always receives a non-null value.
 */
package salary;

import errormapping.ApiErrorMapper;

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
        AppException mapped = ApiErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
