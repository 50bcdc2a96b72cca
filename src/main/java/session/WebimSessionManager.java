package session;

import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.FatalErrorHandler;
import ru.mellelor.android.sdk.Mellelor;
import ru.mellelor.android.sdk.MellelorSession;

/**
 * Keeps the visitor's chat session with the bank (Mellelor SDK): created when the chat starts, with
 * the visitor's data and the push token, and dropped on logout.
 */
public final class WebimSessionManager {
    private MellelorSession session;
    private String pushToken;

    public WebimSessionManager() {
    }

    /**
     * The current session, or null before the chat was started.
     */
    public final synchronized MellelorSession getSession() {
        return this.session;
    }

    /**
     * Replaces the current session with a new one for the visitor.
     */
    public final synchronized void createSession(String visitorFieldsJson, FatalErrorHandler errorHandler, String pushToken) {
        Intrinsics.checkNotNullParameter(visitorFieldsJson, "visitorFieldsJson");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        MellelorSession old = this.session;
        if (old != null) {
            old.destroy();
        }
        this.pushToken = pushToken;
        this.session = Mellelor.newSessionBuilder()
                .setVisitorFieldsJson(visitorFieldsJson)
                .setErrorHandler(errorHandler)
                .setPushToken(pushToken)
                .build();
    }

    /**
     * Starts the visitor's session from the main screen, where no chat screen listens for its
     * errors: a fatal error drops the session, so the chat screen starts a new one.
     */
    public final void saveSession(String visitorFieldsJson, String pushToken) {
        createSession(visitorFieldsJson, error -> reset(), pushToken);
    }

    public final synchronized void setPushToken(String pushToken) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        this.pushToken = pushToken;
    }

    public final String getPushToken() {
        return this.pushToken;
    }

    public final synchronized boolean isConnected() {
        return this.session != null;
    }

    public final boolean isActive() {
        return isConnected();
    }

    public final boolean isSessionActive() {
        return isConnected();
    }

    /**
     * The chat is part of every build; whether a session exists is isActive.
     */
    public final boolean isEnabled() {
        return true;
    }

    public final synchronized void reset() {
        MellelorSession old = this.session;
        if (old != null) {
            old.destroy();
        }
        this.session = null;
    }
}
