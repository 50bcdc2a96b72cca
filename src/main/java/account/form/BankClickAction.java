package account.form;

import bt.z_2;

import pt.a_2;

import qt.l_2;

/**
 * Forwards to c() on the wrapped a_2 and discards its result.
 */
final class BankClickAction extends l_2 implements a_2 {
    @Override
    public Object c() {
        invokeBankClick();
        return z_2.a;
    }

    BankClickAction(Object obj) {
        super(0, obj, a_2.class, "invoke", "invoke()Ljava/lang/Object;", 0);
    }

    public final void invokeBankClick() {
        ((a_2) this.b).c();
    }
}
