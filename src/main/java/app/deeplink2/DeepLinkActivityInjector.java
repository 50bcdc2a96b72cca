/*
 * Copies an InactivityTimer and a SessionManager straight into the matching fields of a
 * SbpCreateB2bTransferDeepLinkActivity. The two static methods are independent, and each one
 * writes a single field.
 */
package app.deeplink2;

import com.melrinia.mobile.presentation.feature.deeplink.sbp_b2b_transfer.SbpCreateB2bTransferDeepLinkActivity;

import app.resources.InactivityTimer;

import app.session.SessionManager;

public final class DeepLinkActivityInjector {
    public static void injectListener(SbpCreateB2bTransferDeepLinkActivity deepLinkActivity, InactivityTimer inactivityTimer) {
        deepLinkActivity.sessionInactivityTimer = inactivityTimer;
    }

    public static void injectSessionManager(SbpCreateB2bTransferDeepLinkActivity deepLinkActivity, SessionManager sessionManager) {
        deepLinkActivity.sessionManager = sessionManager;
    }
}
