/*
 * Puts the given NotificationsPresenter straight into the activity's public presenter field, with
 * no null check.
 */
package app.notification.binding;

import com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity;

import notifications.NotificationsPresenter;

public final class NotificationsBinder {
    public static void bindPresenter(ClientNotificationsActivity activity,
                    NotificationsPresenter presenter) {
        activity.presenter = presenter;
    }
}
