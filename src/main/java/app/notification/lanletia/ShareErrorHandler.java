/*
 * Error handler of the sender request in shareNotification. On any failure it deselects the view
 * with false, where the success path passes true.
 */
package app.notification.lanletia;

import app.toggle.ToggleCallbacks;

import app.util.FragmentUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShareErrorHandler extends Lambda implements Function1 {

    final VskNotificationPresenter presenter;

    ShareErrorHandler(VskNotificationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void onShareError(Throwable e) {
        FragmentUtils.tagOf(presenter);
        // The throwable is not read; an unattached view throws
        // UninitializedPropertyAccessException naming view.
        ToggleCallbacks view = VskNotificationPresenter.getView(presenter);

        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            view = null;
        }
        view.onDeselected(false);
    }

    @Override
    public Object invoke(Object o) {
        onShareError((Throwable) o);
        return Unit.INSTANCE;
    }
}
