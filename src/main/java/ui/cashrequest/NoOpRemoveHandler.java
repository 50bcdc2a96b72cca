package ui.cashrequest;

import bt.z_2;

import qt.p;

import pt.l_2;

/**
 * Stateless default for onRemoveClick that ignores the position it receives.
 */
final class NoOpRemoveHandler extends p implements l_2 {
    public static final NoOpRemoveHandler INSTANCE = new NoOpRemoveHandler();

    NoOpRemoveHandler() {
        super(1);
    }

    public final void onRemove(int position) {
    }

    @Override
    public Object i(Object p1) {
        onRemove(((Number) p1).intValue());
        return z_2.a;
    }
}
