/*
 * Callback that delivers a notification settings fragment to whoever implements it.
 */
package app.callback;

import ui.notification.settings.NotificationSettingsFragment;

public interface ResultCallback {

    void onResult(NotificationSettingsFragment fragment);
}
