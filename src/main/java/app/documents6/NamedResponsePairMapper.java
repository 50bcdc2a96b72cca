package app.documents6;

import Ut.E_2;

import bt.Pair;
import bt.TuplesKt;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Pairs each export response with a fixed file name, so this path always carries a non-null name.
 */
final class NamedResponsePairMapper extends Lambda<Pair<? extends String, ? extends E_2>> implements Function1<E_2, Pair<? extends String, ? extends E_2>> {
    final String fileName;

    NamedResponsePairMapper(String str) {
        super(1);
        this.fileName = str;
    }

    @Override
    public final Pair<String, E_2> invoke(E_2 response) {
        Intrinsics.f(response, "response");
        return TuplesKt.a(fileName, response);
    }
}
