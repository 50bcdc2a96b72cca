/*
 * Supplies the initial anchor layout for AnchoredSwipeState: Start sits at 0 px and End at minus
 * the sibling content width. A swipe toward End therefore moves the card toward negative offsets.
 */
package app.ui.anchoredswipe;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class AnchorsInitFunction extends Lambda implements Function1 {
    final Density $density;
    final float $siblingContentWidthPx;

    AnchorsInitFunction(Density density, float siblingContentWidthPx) {
        super(1);
        this.$density = density;
        this.$siblingContentWidthPx = siblingContentWidthPx;
    }

    public final void defineAnchors(DraggableAnchorsConfig<Edge> $this$DraggableAnchors) {
        Intrinsics.checkNotNullParameter($this$DraggableAnchors, "$this$DraggableAnchors");
        // 0 dp converts to 0 px at any density.
        $this$DraggableAnchors.at(Edge.Start, ComposeCompat.toPx(this.$density, 0));
        // A width of 120 gives End at -120; a width of 0 puts both anchors at 0.
        $this$DraggableAnchors.at(Edge.End, -this.$siblingContentWidthPx);
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin calls the untyped invoke, so the argument is cast here before use.
        defineAnchors((DraggableAnchorsConfig) o);
        return Unit.INSTANCE;
    }
}
