/*
 * Bound function reference that adapts MorePresenter.onClickCashRequest to Function0: invoke casts
 * the stored receiver to MorePresenter, calls that method and returns Unit, so it can serve as a
 * click action.
 */
package app.more;

import kotlin.Unit;

import feature.more.presentation.MorePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CashRequestAction extends FunctionReferenceImpl implements Function0 {
    CashRequestAction(Object receiver) {
        super(0, receiver, MorePresenter.class, "onClickCashRequest",
                "onClickCashRequest()V", 0);
    }

    @Override
    public Unit invoke(){
        invokeCashRequest();
        return Unit.INSTANCE;
    }

    public final void invokeCashRequest(){
        ((MorePresenter) this.receiver).onClickCashRequest();
    }
}
