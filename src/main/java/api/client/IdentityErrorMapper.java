package api.client;

import functions.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Returns each error unchanged. It holds no state, so one shared instance serves all callers.
 */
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
