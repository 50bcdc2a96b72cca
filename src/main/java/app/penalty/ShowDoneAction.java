/*
 * Action attached to the products error dialog. When invoked, it calls showDone() on the
 * presenter's view as it is at that moment, and does nothing if none is attached.
 */
package app.penalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowDoneAction extends Lambda implements Function0 {
    final PaymentPenaltyPresenter presenter;

    ShowDoneAction(PaymentPenaltyPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
    @Override
    public Object invoke() {
        invokeShowDone();
        return Unit.INSTANCE;
    }

    public final void invokeShowDone() {
        PaymentPenaltyView view = PaymentPenaltyPresenter.viewOf(presenter);
        if (view != null) {
            view.showDone();
        }
    }
}
