/*
 * Replaces a Throwable with the AppException that ErrorMapper produces for it, keeping the
 * original when the mapper returns null; one shared stateless instance is exposed.
 */
package app.documents3;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapperFallback extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapperFallback instance = new ErrorMapperFallback();

    ErrorMapperFallback() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        // Because of the fallback the result is never null for a non-null input.
        return mapped != null ? mapped : it;
    }
}
