package app.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * A request of the server that touches the session (by its id), put to the session's observers,
 * which accept or reject it.
 */
public final class SessionRequest {
    private final String sessionId;

    public SessionRequest(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
