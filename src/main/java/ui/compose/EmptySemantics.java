package ui.compose;

import T0.x_2;

import bt.z_2;

/**
 * One-argument block with an empty body, shared through INSTANCE so every labelled field reuses
 * it.
 */
final class EmptySemantics extends qt.p implements pt.l_2 {
    public static final EmptySemantics INSTANCE = new EmptySemantics();

    EmptySemantics() {
        super(1);
    }

    public final void invoke(x_2 semantics) {
        qt.o_2.f(semantics, "$this$semantics");
    }

    @Override
    public Object i(Object obj) {
        invoke((x_2) obj);
        return z_2.a;
    }
}
