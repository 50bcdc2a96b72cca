/*
 * Writes the given presenter straight into the activity's presenter field, replacing any earlier
 * value, with no null check.
 */
package dalmerio;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.DalmeRioActivity;

import app.notification.lanletia.DalmeRioPresenter;

public final class DalmeRioActivityInjector {
    public static void injectDependency(DalmeRioActivity instance, DalmeRioPresenter type) {
        instance.presenter = type;
    }
}
