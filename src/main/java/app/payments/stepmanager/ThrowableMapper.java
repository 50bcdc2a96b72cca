/*
 * Stateless error mapper shared through one static instance and used while loading step status. It
 * passes a throwable to ErrorMapper and returns the resulting AppException, or the original
 * throwable when the mapper gives null.
 */
package app.payments.stepmanager;

import app.errors.AppException;
import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapper instance = new ThrowableMapper();

    ThrowableMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
