/*
 * Rebuilds an AnchoredSwipeState from a saved Edge, and serves as the restore half of the Saver
 * that AnchoredSwipeState.Companion.createSaver builds.
 */
package app.ui.anchoredswipe;

import androidx.compose.animation.core.AnimationSpec;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class StateRestoreFunction extends Lambda<AnchoredSwipeState> implements Function1<Edge, AnchoredSwipeState> {
    final Density $density;
    final AnimationSpec<Float> $animationSpec;
    final float $siblingContentWidthPx;

    StateRestoreFunction(Density density, float siblingContentWidthPx, AnimationSpec<Float> animationSpec) {
        super(1);
        this.$density = density;
        this.$siblingContentWidthPx = siblingContentWidthPx;
        this.$animationSpec = animationSpec;
    }

    @Override
    public final AnchoredSwipeState invoke(Edge it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The saved Edge becomes the initial value, while the width comes from this function.
        // Saving at End with a width of 120 restores a card at End, with End at -120.
        return new AnchoredSwipeState(it, this.$density, this.$siblingContentWidthPx, this.$animationSpec);
    }
}
