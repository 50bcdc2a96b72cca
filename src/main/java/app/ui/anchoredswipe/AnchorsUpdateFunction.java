package app.ui.anchoredswipe;

import T.DraggableAnchorsConfig;

import bt.Unit;

import h1.Density;
import h1.Dp;

import qt.Intrinsics;
import qt.Lambda;

import pt.Function1;

final class AnchorsUpdateFunction extends Lambda implements Function1 {
    final Density $density;
    final float $newOffsetPx;

    AnchorsUpdateFunction(Density density, float newOffsetPx) {
        super(1);
        this.$density = density;
        this.$newOffsetPx = newOffsetPx;
    }

    /**
     * Uses the same anchor layout as AnchorsInitFunction: Start from zero dp and End at the
     * negated new offset, e.g. 180 gives -180.
     */
    public final void defineAnchors(DraggableAnchorsConfig<Edge> $this$DraggableAnchors) {
        Intrinsics.f($this$DraggableAnchors, "$this$DraggableAnchors");
        $this$DraggableAnchors.at(Edge.Start, this.$density.G0(Dp.f(0)));
        $this$DraggableAnchors.at(Edge.End, -this.$newOffsetPx);
    }

    @Override
    public Object invoke(Object o) {
        defineAnchors((DraggableAnchorsConfig) o);
        return Unit.INSTANCE;
    }
}
