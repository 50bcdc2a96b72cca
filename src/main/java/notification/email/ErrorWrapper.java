/*
 * Wraps any throwable from the save-status check in a WrappedException with the rightsCheckError
 * resource, passing the original along. Later error mapping therefore receives a single exception
 * type from this step.
 */
package notification.email;

import app.errors.WrappedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceIds;

final class ErrorWrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    ErrorWrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new WrappedException(ResourceIds.rightsCheckError, it);
    }
}
