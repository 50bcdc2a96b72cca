/*
 * Halves a distance: invoke accepts any Number, reads it as a float and returns half of it.
 */
package app.ui.anchoredswipe;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class HalfDistanceFunction extends Lambda implements Function1 {
    public static final HalfDistanceFunction INSTANCE = new HalfDistanceFunction();

    HalfDistanceFunction() {
        super(1);
    }

    public final Float halve(float distance) {
        // A distance of 200 gives 100.
        return Float.valueOf(distance * 0.5f);
    }

    @Override
    public Object invoke(Object o) {
        return halve(((Number) o).floatValue());
    }
}
