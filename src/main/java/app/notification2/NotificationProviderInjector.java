/*
 * Injection entry point whose single method fills the dependencies of
 * NotificationProviderVskActivity.
 */
package app.notification2;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity.NotificationProviderVskActivity;

public interface NotificationProviderInjector {
    void inject(NotificationProviderVskActivity notificationProviderVskActivity);
}
