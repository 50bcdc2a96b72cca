/*
 * Keeps a confirmation session id in memory. getSessionId returns an empty string instead of null
 * when no id is set or after clear, so an unset id and an empty one look the same to callers.
 */
package app.storage.prefs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Хранилище идентификатора сессии подтверждения
 *
 */
public final class ConfirmationSessionIdStorage {

    public String getSessionId() {
        String sessionId = this.sessionId;
        return sessionId != null ? sessionId : "";
    }

    public void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    public void clear() {
        sessionId = null;
    }

    private String sessionId;
}
