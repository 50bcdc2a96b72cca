/*
 * Translates errors in the QR load: when ErrorMapper yields an AppException, it replaces the
 * original throwable; otherwise the original passes through unchanged. One shared instance is
 * used.
 */
package qr.share;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapper mapper = new ThrowableMapper();

    ThrowableMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException fromMapper = ErrorMapper.INSTANCE.map(it);
        return fromMapper != null ? fromMapper : it;
    }
}
