/*
 * Sets the activity's presenter field directly to the given NotificationPresenter, replacing any
 * presenter already there; it has to run before the activity reads presenter.
 */
package notification2;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmDalmeRioActivity;

import app.notification.lanletia.NotificationPresenter;

public final class ConfirmDalmeRioInjector {

    public static void injectPresenter(@NonNull final ConfirmDalmeRioActivity instance,
                                       @NonNull final NotificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
