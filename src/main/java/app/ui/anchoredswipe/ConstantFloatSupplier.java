/*
 * Returns the width fixed at construction on every call; AnchoredSwipeState hands it its offset.
 */
package app.ui.anchoredswipe;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ConstantFloatSupplier extends Lambda<Float> implements Function0<Float> {
    final float $siblingContentWidthPx;

    ConstantFloatSupplier(float siblingContentWidthPx) {
        super(0);
        this.$siblingContentWidthPx = siblingContentWidthPx;
    }

    @Override
    public final Float invoke() {
        // Each call boxes the float into a Float.
        return Float.valueOf(this.$siblingContentWidthPx);
    }
}
