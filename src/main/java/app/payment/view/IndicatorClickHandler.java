/*
 * A no-argument callback bound to a presenter; invoke forwards to onIndicatorClicked and returns
 * Unit. The fragment attaches it to the indicator status text.
 */
package app.payment.view;

import app.counterparty.CounterpartyCheckPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class IndicatorClickHandler extends FunctionReferenceImpl implements Function0 {
    IndicatorClickHandler(Object obj) {
        super(0, obj, CounterpartyCheckPresenter.class, "onIndicatorClicked", "onIndicatorClicked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        callReceiver();
        return Unit.INSTANCE;
    }

    public final void callReceiver() {
        ((CounterpartyCheckPresenter) this.receiver).onIndicatorClicked();
    }
}
