/*
 * Combines the wait and the environment result in SplashUpdatePresenter.checkEnvInfo's zip. It
 * ignores the first value and rebuilds a pair from the second value's two parts.
 */
package app.update;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ZipPair<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(u, "u");
        Pair envInfo = (Pair) u;
        return TuplesKt.to(envInfo.getFirst(), envInfo.getSecond());
    }
}
