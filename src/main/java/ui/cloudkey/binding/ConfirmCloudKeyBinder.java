/*
 * Assigns a ConfirmPresenter to the public presenter field of a ConfirmCloudKeyActivity, storing
 * whatever is passed without any check.
 */
package ui.cloudkey.binding;

import app.confirm.password.ConfirmPresenter;

import com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity;

public final class ConfirmCloudKeyBinder {
    public static void setCloudKey(ConfirmCloudKeyActivity confirmCloudKeyActivity, ConfirmPresenter confirmPresenter) {
        confirmCloudKeyActivity.presenter = confirmPresenter;
    }
}
