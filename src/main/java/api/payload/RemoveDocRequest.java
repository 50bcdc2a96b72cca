package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the login confirmation email of the employee docId; loginAuth is the body.
 */
public final class RemoveDocRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long docId;
    private final LoginAuthEmailRequest loginAuth;

    public RemoveDocRequest(long docId, LoginAuthEmailRequest loginAuth) {
        Intrinsics.checkNotNullParameter(loginAuth, "loginAuth");
        this.docId = docId;
        this.loginAuth = loginAuth;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final LoginAuthEmailRequest getLoginAuth() {
        return this.loginAuth;
    }
}
