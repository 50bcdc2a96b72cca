package app.ui.anchoredswipe;

import qt.Intrinsics;
import qt.Lambda;

import pt.Function2;

import r0.SaverScope;

final class StateSaveFunction extends Lambda<Edge> implements Function2<SaverScope, AnchoredSwipeState, Edge> {
    public static final StateSaveFunction INSTANCE = new StateSaveFunction();

    StateSaveFunction() {
        super(2);
    }

    @Override
    public final Edge invoke(SaverScope $this$Saver, AnchoredSwipeState it) {
        Intrinsics.f($this$Saver, "$this$Saver");
        Intrinsics.f(it, "it");
        // Only the Edge is saved. Anchors, density and animation spec are supplied again on
        // restore.
        return (Edge) it.getState().p();
    }
}
