/*
 * Field-injection helpers for InstanceIdService, each assigning one dependency directly into a
 * field of the service. The field names differ from the method names: for example, injectSettings
 * fills updateVskTokenUseCase with a TokenRetriever, and injectInstance fills
 * mellelorSessionManager.
 */
package push.notification;

import app.model.client.SystemProperties;

import app.push.TokenRetriever;

import com.melrinia.mobile.firebase.InstanceIdService;

import app.session.SessionManager;
import session.WebimSessionManager;

public final class InstanceIdInjector {
    public static void injectJobHandler(InstanceIdService instanceIdService, SystemProperties systemProperties) {
        instanceIdService.clientProperties = systemProperties;
    }

    public static void injectHandler(InstanceIdService instanceIdService, SessionManager sessionManager) {
        instanceIdService.sessionManager = sessionManager;
    }

    public static void injectSettings(InstanceIdService instanceIdService, TokenRetriever tokenRetriever) {
        instanceIdService.updateVskTokenUseCase = tokenRetriever;
    }

    public static void injectInstance(InstanceIdService instanceIdService, WebimSessionManager mellelorSessionManager) {
        instanceIdService.mellelorSessionManager = mellelorSessionManager;
    }
}
