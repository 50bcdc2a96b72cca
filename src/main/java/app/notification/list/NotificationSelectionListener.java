/*
 * Single-method callback taking a NotificationsListFragment, so a lambda can implement it.
 */
package app.notification.list;

import com.melrinia.mobile.presentation.feature.notification.std.list.NotificationsListFragment;

public interface NotificationSelectionListener {
    void onNotificationSelected(NotificationsListFragment notificationsListFragment);
}
