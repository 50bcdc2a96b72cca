package provider;

import holder.SessionHolder;

/**
 * Gives the app's single session holder to code that is not injected (services started by the
 * system).
 */
public final class SessionHolderProvider {
    public static final SessionHolderProvider INSTANCE = new SessionHolderProvider();
    private final SessionHolder sessionHolder = new SessionHolder();

    private SessionHolderProvider() {
    }

    public final SessionHolder getSessionHolder() {
        return this.sessionHolder;
    }
}
