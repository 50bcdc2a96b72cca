/*
 * Sets the presenter and the runtime-permission helper on an enable-notifications fragment by
 * writing its public fields directly. Neither method checks for null, and both have to run before
 * the fragment uses these fields.
 */
package notification.enable;

import app.notifications2.NotificationsPresenter;

import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment;

public final class EnableInjector {
    public static void injectPresenter(EnableNotificationsFragment instance, NotificationsPresenter presenter) {
        instance.presenter= presenter;
    }

    public static void injectCallbacks(EnableNotificationsFragment instance, com.tbruyelle.rxpermissions3.RxPermissions callbacks) {
        instance.rxPermissions=callbacks;
    }
}
