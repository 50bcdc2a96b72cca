/*
 * Builds the same two anchors as AnchorsInitFunction, but from a new End distance, for
 * AnchoredSwipeState.updateAnchors. Start stays at 0 px and End moves to minus that distance.
 */
package app.ui.anchoredswipe;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class AnchorsUpdateFunction extends Lambda implements Function1 {
    final Density $density;
    final float $newOffsetPx;

    AnchorsUpdateFunction(Density density, float newOffsetPx) {
        super(1);
        this.$density = density;
        this.$newOffsetPx = newOffsetPx;
    }

    public final void defineAnchors(DraggableAnchorsConfig<Edge> $this$DraggableAnchors) {
        Intrinsics.checkNotNullParameter($this$DraggableAnchors, "$this$DraggableAnchors");
        $this$DraggableAnchors.at(Edge.Start, ComposeCompat.toPx(this.$density, 0));
        // newOffsetPx 80 gives End at -80, which getMaxOffset reads back as 80.
        $this$DraggableAnchors.at(Edge.End, -this.$newOffsetPx);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped argument is cast to the anchors config before the anchors are set.
        defineAnchors((DraggableAnchorsConfig) o);
        return Unit.INSTANCE;
    }
}
