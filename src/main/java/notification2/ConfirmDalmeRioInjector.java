package notification2;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmDalmeRioActivity;

import confirm.ConfirmNotificationVskPresenter;

/**
 * Links the presenter into the activity by assigning its field directly. It must run before the
 * activity first uses presenter.
 */
public final class ConfirmDalmeRioInjector {

    public static void injectPresenter(@NonNull final ConfirmDalmeRioActivity instance,
                                       @NonNull final ConfirmNotificationVskPresenter presenter) {
        instance.presenter = presenter;
    }
}
