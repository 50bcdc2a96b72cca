/*
 * Error mapper for the email confirmation chain. It turns a throwable into an AppException through
 * ErrorMapper, or returns it unchanged when the mapper gives null. Its logic matches
 * ErrorUnwrapper, and the shared INSTANCE holds no state.
 */
package notification.email;

import errormapping.ErrorMapper;
import app.errors.AppException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SaveErrorUnwrapper INSTANCE = new SaveErrorUnwrapper();

    SaveErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.toAppException(it);
        return appException == null ? it : appException;
    }
}
