package app.notification.lanletia;

import As.b_2;

import app.toggle.ToggleCallbacks;

import bt.z_2;

import pt.l_2;

import qt.o_2;
import qt.p;

final class LoadingStartHandler extends p implements l_2 {

    final VskNotificationPresenter presenter;

    LoadingStartHandler(VskNotificationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * Subscribe hook for the sender request in shareNotification. It marks the view selected, and
     * onRequestFinally clears that when the request ends.
     */
    public final void showLoading(b_2 disposable) {
        ToggleCallbacks currentView = VskNotificationPresenter.getView(presenter);

        if (currentView == null) {
            o_2.r("view");
            currentView = null;
        }
        currentView.onSelected(true);
    }

    @Override
    public Object i(Object o) {
        showLoading((b_2) o);
        return z_2.a;
    }
}
