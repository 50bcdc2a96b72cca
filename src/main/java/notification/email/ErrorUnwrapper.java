/*
 * Error mapper for the settings load chain. It converts a throwable to an AppException through
 * ErrorMapper and returns the original throwable when that gives null. One shared stateless
 * INSTANCE serves every load.
 */
package notification.email;

import errormapping.ErrorMapper;
import app.errors.AppException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorUnwrapper INSTANCE = new ErrorUnwrapper();

    ErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.toAppException(it);
        return appException == null ? it : appException;
    }
}
