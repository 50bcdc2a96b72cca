/*
 * Static helpers that set the two injected fields of a deep-link activity, the session inactivity
 * timer and the session manager, one field per call.
 */
package app.deeplink.di;

import app.resources.InactivityTimer;
import app.session.SessionManager;

import com.melrinia.mobile.presentation.feature.deeplink.domain.CommonDomainDeepLinkActivity;

public final class DeepLinkActivityInjector {
    public static void injectNavigator(CommonDomainDeepLinkActivity activity, InactivityTimer navigator) {
        activity.sessionInactivityTimer = navigator;
    }

    public static void injectRouter(CommonDomainDeepLinkActivity activity, SessionManager router) {
        activity.sessionManager = router;
    }
}
