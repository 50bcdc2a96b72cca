package app.remote;

import Ut.E_2;

import bt.Pair;
import bt.TuplesKt;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Holds no state, so the single INSTANCE is shared by every call.
 */
final class ContentDispositionMapper extends Lambda<Pair<? extends String, ? extends E_2>> implements Function1<Cu.x_2<E_2>, Pair<? extends String, ? extends E_2>> {
    public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

    ContentDispositionMapper() {
        super(1);
    }

    @Override // pt.Function1
    public final Pair<String, E_2> invoke(Cu.x_2<E_2> it) {
        Intrinsics.f(it, "it");
        // The first element is the "Content-Disposition" lookup passed through Do.n_2.a.b. The
        // second element is the response's own value.
        return TuplesKt.a(Do.n_2.a.b(it.e().c("Content-Disposition")), it.a());
    }
}
