/*
 * Forwards in the same way as the indicator text handler, calling the presenter's
 * onIndicatorClicked, but the fragment attaches it to the root of the indicator result block, so
 * both views lead to one presenter action.
 */
package app.payment.view;

import app.counterparty.CounterpartyCheckPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class IndicatorRootClickHandler extends FunctionReferenceImpl implements Function0 {
    IndicatorRootClickHandler(Object obj) {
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
