package ui.cashrequest;

import bt.z_2;

import qt.p;

import pt.a_2;

/**
 * Stateless placeholder action that does nothing when invoked.
 */
final class NoOpAction extends p implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void a() {
    }

    @Override
    public Object c() {
        a();
        return z_2.a;
    }
}
