/*
 * Gives a NotificationsListFragment its NotificationsPresenter by writing the fragment's presenter
 * field directly.
 */
package notification.binder;

import app.notifications.NotificationsPresenter;

import com.melrinia.mobile.presentation.feature.notification.std.list.NotificationsListFragment;

public final class NotificationListBinder {

    public static void setPresenter(NotificationsListFragment fragment, NotificationsPresenter presenter){
        fragment.presenter = presenter;
    }
}
