/*
 * Sets the presenter field of a SettingsSignKeyPasswordActivity, so a caller outside the activity
 * supplies its PasswordRequestPresenter.
 */
package app.settings.sign;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity;

import app.password2.PasswordRequestPresenter;

public final class SettingsSignActivityHelper {
    public static void bindSignKey(SettingsSignKeyPasswordActivity activity, PasswordRequestPresenter presenter) {
        activity.presenter = presenter;
    }
}
