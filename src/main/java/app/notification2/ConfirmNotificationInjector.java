/*
 * Injection entry point that fills the dependencies of ConfirmDalmeRioActivity.
 */
package app.notification2;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmDalmeRioActivity;

public interface ConfirmNotificationInjector {
    void inject(ConfirmDalmeRioActivity confirmDalmeRioActivity);
}
