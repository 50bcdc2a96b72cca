/*
 * Kotlin Function1 run in doOnSubscribe of the sender request inside shareNotification, marking
 * the presenter's view as selected while that request runs.
 */
package app.notification.lanletia;

import io.reactivex.rxjava3.disposables.Disposable;

import app.toggle.ToggleCallbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingStartHandler extends Lambda implements Function1 {

    final VskNotificationPresenter presenter;

    LoadingStartHandler(VskNotificationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The disposable is not read. The view is fetched at subscription time, an unattached view
     * throws UninitializedPropertyAccessException naming view, and onRequestFinally later reverses
     * this with onSelected(false).
     */
    public final void showLoading(Disposable disposable) {
        ToggleCallbacks currentView = VskNotificationPresenter.getView(presenter);

        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            currentView = null;
        }
        currentView.onSelected(true);
    }

    @Override
    public Object invoke(Object o) {
        showLoading((Disposable) o);
        return Unit.INSTANCE;
    }
}
