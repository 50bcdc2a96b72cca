/*
 * No-argument callback given to the settings error dialog. When invoked, it asks the presenter's
 * current view, if there is one, to retry, and returns Unit as Function0 requires.
 */
package di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda implements Function0 {
    final RatesPresenter presenter;

    RetryAction(RatesPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retry() {
        RateView view = RatesPresenter.currentView(presenter);
        if (view != null) {
            view.retry();
        }
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }
}
