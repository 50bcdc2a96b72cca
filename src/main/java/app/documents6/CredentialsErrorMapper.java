/*
 * Converts errors in a Completable error-mapping step. A CredentialsException becomes a
 * WrappedException carrying the Nc resource id, and any other throwable is returned as is. The
 * mapper holds no state, so one shared INSTANCE is used.
 */
package app.documents6;

import app.errors.WrappedException;

import app.resources.ResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.errors.ErrorInfo;

import u4.CredentialsException;

final class CredentialsErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final CredentialsErrorMapper INSTANCE = new CredentialsErrorMapper();

    CredentialsErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (t instanceof CredentialsException) {
            return new WrappedException(ResourceIds.Nc, new ErrorInfo(null, 1, null));
        }
        return t;
    }
}
