/*
 * Error handler for the rate request. It converts the throwable into an API error, passing
 * ResourceIds.ratesLoadError, and shows it on the presenter's current view. It does nothing when
 * there is no view.
 */
package di;

import app.payment.model.PaymentModel;

import app.base.BaseView;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowErrorConsumer extends Lambda implements Function1 {
    final PaymentModel model;
    final RatesPresenter presenter;

    ShowErrorConsumer(PaymentModel model, RatesPresenter presenter) {
        super(1);
        this.model = model;
        this.presenter = presenter;
    }

    public final void showError(Throwable error) {
        BaseView view = RatesPresenter.currentView(presenter);
        if (view != null) {
            view.showError(ThrowableKt.toApiError(error, ResourceIds.ratesLoadError));
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The cast relies on this being used only as an RxJava error callback, which always
        // delivers a Throwable.
        showError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
