/*
 * Declares the injection entry point for the notification settings activity.
 */
package ne;

import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity;

public interface NotificationSettingsComponent {

    void inject(NotificationSettingsActivity activity);
}
