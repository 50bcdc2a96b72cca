/*
 * Injection entry point that fills the dependencies of OpenApplicationVskActivity.
 */
package app.notification2;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.OpenApplicationVskActivity;

public interface OpenApplicationInjector {
    void inject(OpenApplicationVskActivity openApplicationVskActivity);
}
