/*
 * Error mapper used in the download chain: it replaces a throwable with the AppException that
 * ErrorMapper gives for it, or returns the throwable unchanged when the mapper gives null. It
 * keeps no state, and the single INSTANCE is shared.
 */
package app.wizard;

import app.errors.AppException;
import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    ThrowableMapper() {
        super(1);
    }

    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appe = ErrorMapper.INSTANCE.map(it);
        return appe != null ? appe : it;
    }
}
