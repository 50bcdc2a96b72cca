/*
 * Combiner that updateMenu passes to Single.zip: it rejects null values and packs the four, in
 * argument order, into a Quadruple.
 */
package app.letter;

import io.reactivex.rxjava3.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import tuples.Quadruple;

public final class QuadrupleCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        // The cast is unchecked, so R must be Quadruple<T1, T2, T3, T4>.
        return (R) new Quadruple<>(t1, t2, t3, t4);
    }
}
