/*
 * Field setters for an open-application activity; each static method assigns one dependency,
 * either the session inactivity timer or the session manager, so an injector calls both.
 */
package notification.inject;

import app.resources.InactivityTimer;
import app.session.SessionManager;

import com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity;

public final class OpenApplicationInjector {

   public static void injectCallback(OpenApplicationActivity activity, InactivityTimer sessionInactivityTimer) {
      activity.sessionInactivityTimer = sessionInactivityTimer;
   }

   public static void injectHelper(OpenApplicationActivity activity, SessionManager sessionsManager) {
      activity.sessionManager = sessionsManager;
   }
}
