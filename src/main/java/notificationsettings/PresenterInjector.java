/*
 * Assigns the given presenter to the fragment's public presenter field, which getEmailPresenter
 * reads.
 */
package notificationsettings;

import notification.email.EmailNotificationPresenter;

public final class PresenterInjector {
    public static void injectPresenter(EmailNotificationSettingsFragment instance, EmailNotificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
