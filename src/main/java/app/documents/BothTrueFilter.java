package app.documents;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance that reduces a pair of Booleans to their conjunction.
 */
final class BothTrueFilter extends Lambda implements Function1 {

    public static final BothTrueFilter INSTANCE = new BothTrueFilter();

    BothTrueFilter() {
        super(1);
    }

    public final Boolean invoke(Pair<Boolean, Boolean> cut) {
        Boolean first = cut.component1();
        Boolean second = cut.component2();
        Intrinsics.checkNotNull(first);
        boolean result;
        // A null from component1() throws. component2() is checked only when the first value is true, so false with
        // a null second gives false.
        if (first) {
            Intrinsics.checkNotNull(second);
            if (second) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge. The argument must be a Pair.
        return invoke((Pair) o);
    }
}
