/*
 * Field-injection helper that sets the SessionManager field of a PushListenerService directly.
 */
package push.notification;

import com.melrinia.mobile.firebase.PushListenerService;

import app.session.SessionManager;

public final class PushListenerInjector {
    public static void injectHandler(PushListenerService pushListenerService, SessionManager sessionManager) {
        pushListenerService.sessionManager = sessionManager;
    }
}
