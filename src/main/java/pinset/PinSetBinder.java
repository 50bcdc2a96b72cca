/*
 * Injects a PIN presenter into the PIN-setting activity by assigning its presenter field directly.
 */
package pinset;

import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

import app.auth.pin2.PinPresenter;

public final class PinSetBinder {

    public static void bindState(PinSetActivity activity, PinPresenter inst) {
        activity.presenter = inst;
    }
}
