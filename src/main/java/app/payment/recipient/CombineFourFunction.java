package app.payment.recipient;

import io.reactivex.rxjava3.functions.Function4;

import tuples.Quadruple;

// Packs the four permission results into a single value.
public final class CombineFourFunction<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        // Keeps t1..t4 in order; ChooseTypeConsumer reads them by position.
        return (R) new Quadruple<>(t1, t2, t3, t4);
    }
}
