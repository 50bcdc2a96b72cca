package ui.cashrequest;

import bt.z_2;

import java.math.BigDecimal;

import qt.o_2;
import qt.p;

/**
 * Stateless callback that ignores the index and amount. It is the adapter's default for
 * onAmountEdited.
 */
final class NoOpAmountHandler extends p implements pt.p<Integer, BigDecimal, z_2> {
    public static final NoOpAmountHandler INSTANCE = new NoOpAmountHandler();

    NoOpAmountHandler() {
        super(2);
    }

    public final void onAmountChanged(int index, BigDecimal amount) {
        o_2.f(amount, "amount");
    }

    @Override
    public z_2 p(Integer num, BigDecimal bigDecimal) {
        onAmountChanged(num.intValue(), bigDecimal);
        return z_2.a;
    }
}
