package app.remote;

import Ut.E_2;

import Cu.Response;

import bt.Pair;
import bt.TuplesKt;

import qt.Intrinsics;
import qt.Lambda;

import pt.Function1;

final class ResponseMapper extends Lambda implements Function1<Response<E_2>, Pair<String, E_2>> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    ResponseMapper() {
        super(1);
    }

    /** Pairs the file name taken from the Content-Disposition header with the response body. */
    @Override
    public final Pair<String, E_2> invoke(Response<E_2> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // The raw Content-Disposition value goes to Do.n_2.a.b. The body is taken as returned,
        // without its own null check.
        return TuplesKt.to(Do.n_2.a.b(response.headers().get("Content-Disposition")), response.body());
    }
}
