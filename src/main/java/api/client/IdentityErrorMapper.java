/*
 * Error mapper that hands back the throwable it receives, unchanged. UrlResultLoader passes the
 * shared INSTANCE to mapErrors, so errors that reach that step keep their original type.
 */
package api.client;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdentityErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final IdentityErrorMapper INSTANCE = new IdentityErrorMapper();

    IdentityErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
