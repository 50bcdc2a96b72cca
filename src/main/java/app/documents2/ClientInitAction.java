/*
 * Checks a loaded ClientInfo against the requested client id. If they match, it stores the info,
 * its properties and its permissions through the AuthManager's accessors.
 */
package app.documents2;

import app.model.ClientInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClientInitAction extends Lambda implements Function1 {
    final long id;
    final AuthManager authManager;

    ClientInitAction(long id, AuthManager authManager) {
        super(1);
        this.id = id;
        this.authManager = authManager;
    }

    public final void invoke(ClientInfo info) {
        // A mismatch throws before anything is stored. For example, requesting id 5 and loading id
        // 7 gives IllegalStateException, and no store is written.
        if (info.getClientId() != this.id) {
            throw new IllegalStateException("Ошибка инициализации клиента".toString());
        }
        AuthManager.getSessionManager(this.authManager).setClientInfo(info);
        AuthManager.getSystemProperties(this.authManager).setProperties(info.getClientProperties());
        AuthManager.getSystemPermissions(this.authManager).setPermissions(info.getClientPermissions());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClientInfo) obj);
        return Unit.INSTANCE;
    }
}
