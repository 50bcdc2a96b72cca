package app.notification.lanletia;

import app.toggle.ToggleCallbacks;

import app.util.FragmentUtils;

import bt.z_2;

import pt.l_2;

import qt.o_2;
import qt.p;

final class ShareErrorHandler extends p implements l_2 {

    final VskNotificationPresenter presenter;

    ShareErrorHandler(VskNotificationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The error itself is not inspected. The view gets onDeselected(false), the counterpart of
     * onDeselected(true) on the success paths.
     */
    public final void onShareError(Throwable e) {
        FragmentUtils.tagOf(presenter);
        ToggleCallbacks view = VskNotificationPresenter.getView(presenter);

        if (view == null) {
            o_2.r("view");
            view = null;
        }
        view.onDeselected(false);
    }

    @Override
    public Object i(Object o) {
        onShareError((Throwable) o);
        return z_2.a;
    }
}
