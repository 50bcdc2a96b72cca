/*
 * Static helper that writes a presenter straight into NotificationSettingsActivity's public
 * presenter field, for injection code to call.
 */
package notification.settings;

import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity;

import instruction.list.InstructionListPresenter;

public final class NotificationSettingsInjector {
    public static void setPresenter(NotificationSettingsActivity receiver, InstructionListPresenter presenter) {
        receiver.presenter = presenter;
    }
}
