/*
 * Field-injection helpers for PushProcessingIntentService. Three of them store javax.inject
 * Providers, which hand out instances through get, and one stores a SessionManager directly. The
 * field names do not match the provided types: for example, pushViewModel receives a Provider of
 * PushNotificationHandler, and obtainMessageStrategy receives a Provider of PushEventReceiver.
 */
package push.notification;

import app.notification.lanletia.PushNotificationHandler;

import app.push3.PushEventReceiver;
import app.push3.PushRegistrationReceiver;

import javax.inject.Provider;

import com.melrinia.mobile.firebase.PushProcessingIntentService;

import app.session.SessionManager;

public final class PushProcessingInjector {
    public static void injectProcessorProvider(PushProcessingIntentService pushProcessingIntentService, Provider<PushEventReceiver> provider) {
        pushProcessingIntentService.obtainMessageStrategy = provider;
    }

    public static void injectJobProvider(PushProcessingIntentService pushProcessingIntentService, Provider<PushNotificationHandler> provider) {
        pushProcessingIntentService.pushViewModel = provider;
    }

    public static void injectSettingsProvider(PushProcessingIntentService pushProcessingIntentService, Provider<PushRegistrationReceiver> provider) {
        pushProcessingIntentService.registerStrategy = provider;
    }

    public static void injectHandler(PushProcessingIntentService pushProcessingIntentService, SessionManager sessionManager) {
        pushProcessingIntentService.sessionManager = sessionManager;
    }
}
