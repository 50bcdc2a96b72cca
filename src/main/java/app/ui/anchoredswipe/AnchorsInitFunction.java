package app.ui.anchoredswipe;

import T.DraggableAnchorsConfig;

import bt.Unit;

import h1.Density;
import h1.Dp;

import qt.Intrinsics;
import qt.Lambda;

import pt.Function1;

final class AnchorsInitFunction extends Lambda implements Function1 {
    final Density $density;
    final float $siblingContentWidthPx;

    AnchorsInitFunction(Density density, float siblingContentWidthPx) {
        super(1);
        this.$density = density;
        this.$siblingContentWidthPx = siblingContentWidthPx;
    }

    /**
     * Start comes from zero dp through the density, and End is the negated width, e.g. 300 gives
     * -300. Keep this in step with AnchorsUpdateFunction.
     */
    public final void defineAnchors(DraggableAnchorsConfig<Edge> $this$DraggableAnchors) {
        Intrinsics.f($this$DraggableAnchors, "$this$DraggableAnchors");
        $this$DraggableAnchors.at(Edge.Start, this.$density.G0(Dp.f(0)));
        $this$DraggableAnchors.at(Edge.End, -this.$siblingContentWidthPx);
    }

    @Override
    public Object invoke(Object o) {
        defineAnchors((DraggableAnchorsConfig) o);
        return Unit.INSTANCE;
    }
}
