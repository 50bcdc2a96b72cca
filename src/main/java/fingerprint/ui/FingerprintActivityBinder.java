/*
 * Injects a FingerprintPresenter into a SetFingerprintActivity by writing its presenter field
 * directly, replacing any earlier value.
 */
package fingerprint.ui;

import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

import fingerprint2.FingerprintPresenter;

public final class FingerprintActivityBinder {
    public static void setPresenter(SetFingerprintActivity activity, FingerprintPresenter presenter) {
        activity.presenter = presenter;
    }
}
