package app.remote;

import Ut.E_2;

import bt.Pair;
import bt.TuplesKt;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Holds no state, so one INSTANCE is shared.
 */
final class DownloadMapper extends Lambda<Pair<? extends String, ? extends E_2>> implements Function1<Cu.x_2<E_2>, Pair<? extends String, ? extends E_2>> {
    public static final DownloadMapper INSTANCE = new DownloadMapper();

    DownloadMapper() {
        super(1);
    }

    @Override // pt.Function1
    public final Pair<String, E_2> invoke(Cu.x_2<E_2> it) {
        Intrinsics.f(it, "it");
        // Same body as ContentDispositionMapper. The string comes from the "Content-Disposition"
        // lookup, the second element from the response.
        return TuplesKt.a(Do.n_2.a.b(it.e().c("Content-Disposition")), it.a());
    }
}
