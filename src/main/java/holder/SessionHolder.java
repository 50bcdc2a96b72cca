package holder;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import provider.SessionHolderProvider;
import user.UserSession;

/**
 * Holds the session of the signed-in user for the push services; the reference is empty while
 * nobody is signed in.
 */
public final class SessionHolder {
    public static final Companion Companion = new Companion(null);
    private final AtomicReference<UserSession> userSession = new AtomicReference<>();

    public final AtomicReference<UserSession> getUserSession() {
        return this.userSession;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The current user's session; asking for it while nobody is signed in is an error. */
        public final UserSession getSession() {
            UserSession session = SessionHolderProvider.INSTANCE.getSessionHolder().getUserSession().get();
            if (session == null) {
                throw new IllegalStateException("Пользователь не авторизован".toString());
            }
            return session;
        }
    }
}
