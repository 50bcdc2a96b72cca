/*
 * Passes rename errors through `ErrorMapper`. It returns the `AppException` that `ErrorMapper`
 * produces, or the original throwable when the mapper returns null, so the result is never null.
 */
package app.cards2;

import errormapping.ErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RenameErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final RenameErrorMapper INSTANCE = new RenameErrorMapper();

    RenameErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException e = ErrorMapper.INSTANCE.map(it);
        return e != null ? e : it;
    }
}
