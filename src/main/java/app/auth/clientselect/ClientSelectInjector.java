/*
 * Static helpers that write a presentation object and a session manager straight into public
 * fields of a client selection activity, one field per call, without checks.
 */
package app.auth.clientselect;

import app.clientselect.ClientSelectionPresenter;
import app.session.SessionManager;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;

public final class ClientSelectInjector {
    public static void injectPresenter(ClientSelectActivity activity, ClientSelectionPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectNavigator(ClientSelectActivity activity, SessionManager manager) {
        activity.sessionManager = manager;
    }
}
