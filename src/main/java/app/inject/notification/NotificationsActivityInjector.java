/*
 * Declares the one call that supplies dependencies to a ClientNotificationsActivity.
 */
package app.inject.notification;

import com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity;

public interface NotificationsActivityInjector {

    void inject(ClientNotificationsActivity activity);

}
