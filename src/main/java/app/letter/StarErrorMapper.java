/*
 * Error mapper for setStarred, with the same rule: ErrorMapper's AppException replaces the
 * throwable when non-null, and otherwise the original failure reaches the error handler.
 */
package app.letter;

import app.errors.AppException;
import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StarErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final StarErrorMapper INSTANCE = new StarErrorMapper();

    StarErrorMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        AppException e = ErrorMapper.INSTANCE.map(throwable);

        return e != null ? e : throwable;
    }
}
