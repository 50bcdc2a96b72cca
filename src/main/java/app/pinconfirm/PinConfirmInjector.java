/*
 * Sets the public presenter field of a PIN confirm activity directly, so the activity uses the
 * given presenter instance.
 */
package app.pinconfirm;

import app.pin2.PinPresenter;

import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity;

public final class PinConfirmInjector {
    public static void inject(PinConfirmActivity activity, PinPresenter presenter) {
        activity.presenter = presenter;
    }
}
