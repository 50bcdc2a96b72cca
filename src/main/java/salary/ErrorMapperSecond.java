/*
 * Error transformer for the bank-name search request: passes a Throwable through ApiErrorMapper
 * and returns the resulting AppException, falling back to the original throwable when the mapper
 * yields null, so the failure still reaches the stream.
 */
package salary;

import errormapping.ApiErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapperSecond extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapperSecond INSTANCE = new ErrorMapperSecond();

    ErrorMapperSecond() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ApiErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
