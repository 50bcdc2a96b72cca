/*
 * Shared handler for a row index and amount that only rejects a null amount and otherwise does
 * nothing; the adapter installs it as the onAmountChanged default before any handler is set.
 */
package ui.cashrequest;

import kotlin.Unit;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpAmountListener extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Integer, BigDecimal, Unit> {
    public static final NoOpAmountListener INSTANCE = new NoOpAmountListener();

    NoOpAmountListener() {
        super(2);
    }

    public final void onAmountEdited(int index, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
    }

    @Override
    public Unit invoke(Integer num, BigDecimal bigDecimal) {
        onAmountEdited(num.intValue(), bigDecimal);
        return Unit.INSTANCE;
    }
}
