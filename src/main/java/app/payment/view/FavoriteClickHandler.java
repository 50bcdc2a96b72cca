/*
 * Wraps a presenter as a no-argument callback: invoking it calls the presenter's
 * onContractorFavoriteClick and returns Unit. The receiver is cast to the presenter type on each
 * call, so it must be one.
 */
package app.payment.view;

import app.counterparty.CounterpartyCheckPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FavoriteClickHandler extends FunctionReferenceImpl implements Function0 {
    FavoriteClickHandler(Object obj) {
        super(0, obj, CounterpartyCheckPresenter.class, "onContractorFavoriteClick", "onContractorFavoriteClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        callReceiver();
        return Unit.INSTANCE;
    }

    public final void callReceiver() {
        ((CounterpartyCheckPresenter) this.receiver).onContractorFavoriteClick();
    }
}
