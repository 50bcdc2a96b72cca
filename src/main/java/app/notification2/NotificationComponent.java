/*
 * Injection entry point whose one method takes a ComplainNotificationFragment.
 */
package app.notification2;

import feature.complain.ComplainNotificationFragment;

public interface NotificationComponent {
    void inject(ComplainNotificationFragment libraryActivity);
}
