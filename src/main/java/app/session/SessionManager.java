package app.session;

import app.model.ClientInfo;
import com.melrinia.mobile.App;
import app.model.OrganizationTokenModel;
import app.model.client.ClientType;
import app.model.enums.UserRole;
import app.storage.prefs.AccessTokenStorage;
import app.storage.prefs.RefreshTokenStorage;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in user's session: who is signed in (user, client, company), in which mode (online,
 * offline, demo, limited), the organization token of the session and whether the session is locked
 * (the app went to the background and wants the PIN). A session starts with startSession after
 * login and ends with logout, resetSession, clearSession or closeSession.
 */
public final class SessionManager {
    private volatile Session session;
    private volatile OrganizationTokenModel organizationToken;
    private volatile boolean locked;
    private volatile boolean expired;
    private volatile Boolean lastStatus;
    // The token stores the token refresh and the change of organisation read: the session's token
    // pair is kept there too.
    private final AccessTokenStorage accessTokenStorage;
    private final RefreshTokenStorage refreshTokenStorage;

    public SessionManager() {
        this(new AccessTokenStorage(), new RefreshTokenStorage());
    }

    public SessionManager(AccessTokenStorage accessTokenStorage, RefreshTokenStorage refreshTokenStorage) {
        Intrinsics.checkNotNullParameter(accessTokenStorage, "accessTokenStorage");
        Intrinsics.checkNotNullParameter(refreshTokenStorage, "refreshTokenStorage");
        this.accessTokenStorage = accessTokenStorage;
        this.refreshTokenStorage = refreshTokenStorage;
    }

    public final synchronized void startSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        this.locked = false;
        this.expired = false;
        // A new session's cloud keys awaiting their owner are not yet offered (the main screen asks)
        this.lastStatus = Boolean.FALSE;
    }

    /**
     * Throws IllegalStateException when no session is open.
     */
    public final Session getSession() {
        Session current = this.session;
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("Сессия не открыта".toString());
    }

    public final Session getSessionData() {
        return getSession();
    }

    public final Session getCurrentSession() {
        return getSession();
    }

    public final Session getSessionInfo() {
        return getSession();
    }

    public final Session f() {
        return getSession();
    }

    public final OrganizationTokenModel getOrganizationToken() {
        return this.organizationToken;
    }

    public final void saveOrganizationToken(OrganizationTokenModel token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.organizationToken = token;
        this.accessTokenStorage.setAccessToken(token.getAccessToken());
        this.refreshTokenStorage.setRefreshToken(token.getRefreshToken());
    }

    public final void updateSession(OrganizationTokenModel token) {
        saveOrganizationToken(token);
        this.expired = false;
    }

    public final boolean isAuthorized() {
        return this.session != null && !this.expired;
    }

    /**
     * The demo session: the interactors' isOn and the main screen ask this by these names
     * (isSessionActive, hasActiveSession, isActive, isSessionOpen, h), and their guards refuse
     * what a demo user may not do with the demo-mode message.
     */
    public final boolean isSessionActive() {
        return isDemo();
    }

    public final boolean hasActiveSession() {
        return isSessionActive();
    }

    public final boolean isActive() {
        return isSessionActive();
    }

    public final boolean isSessionOpen() {
        return isDemo();
    }

    /** No session is open: the user has logged out (or has not signed in). */
    public final boolean isLoggedOut() {
        return this.session == null;
    }

    public final boolean h() {
        return isSessionActive();
    }

    public final boolean isSessionExpired() {
        return this.expired;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final boolean isOffline() {
        Session current = this.session;
        return current != null && current.isOffline();
    }

    public final boolean isDemo() {
        Session current = this.session;
        return current != null && current.isDemo();
    }

    public final boolean isLimited() {
        Session current = this.session;
        return current != null && current.isLimited();
    }

    public final boolean isRestricted() {
        return isDemo() || isLimited();
    }

    /**
     * False while the cloud keys awaiting their owner's confirmation are still to be offered (a new
     * session, or one the server closed), null once a key was confirmed.
     */
    public final Boolean getLastStatus() {
        return this.lastStatus;
    }

    /**
     * The server closed the session (its token could not be renewed).
     */
    public final synchronized void closeSession() {
        this.expired = true;
        this.organizationToken = null;
        this.lastStatus = Boolean.FALSE;
    }

    /**
     * The organisation's data loaded after sign-in: with no session open (the organisation just
     * chosen) it opens the session of its employee, the signed-in user; else it replaces the open
     * session's organisation and the rest of the session stays.
     */
    public final synchronized void setClientInfo(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Session current = this.session;
        if (current == null) {
            ClientInfo.EmployeeInfo employee = clientInfo.getEmployeeInfo();
            String clientId = String.valueOf(clientInfo.getClientId());
            startSession(new Session(clientId, new User(employee.getId(), clientId, employee.getRole(), employee.getFio(), true),
                    clientInfo, null, null, false, false, false));
            return;
        }
        this.session = new Session(current.getId(), current.getUser(), clientInfo, current.getExtras(), current.getSettings(),
                current.isOffline(), current.isDemo(), current.isLimited());
    }

    public final synchronized void clearSession() {
        this.session = null;
        this.organizationToken = null;
        this.accessTokenStorage.clear();
        this.refreshTokenStorage.clear();
        this.locked = false;
        this.expired = false;
    }

    /**
     * Ends the session and asks for the PIN again (the exit of the More screen).
     */
    public final void resetSession() {
        boolean open = this.session != null;
        clearSession();
        if (open) {
            toPinEnter(null);
        }
    }

    public final void logout() {
        clearSession();
    }

    /**
     * With a reason the user is told (a string resource), the open session ends at the PIN entry
     * showing it; with none the caller goes on itself (the change of organisation opens the
     * organisation choice).
     */
    public final void logout(Object reason) {
        boolean open = this.session != null;
        clearSession();
        if (open && reason instanceof Integer) {
            toPinEnter((Integer) reason);
        }
    }

    private static void toPinEnter(Integer messageRes) {
        App app = App.getInstance();
        if (app != null) {
            app.resetToPinEnter(messageRes);
        }
    }

    /**
     * Ends the session for a reason the user is told (a string resource), e.g. inactivity.
     */
    public final void showMessage(int messageRes) {
        logout(Integer.valueOf(messageRes));
    }

    public final void clearState() {
        this.lastStatus = null;
    }

    /**
     * What the app knows about the signed-in user and organization for the time of a session.
     */
    public static final class Session {
        private final String id;
        private final User user;
        private final ClientInfo clientInfo;
        private final Map<String, String> extras;
        private final Settings settings;
        private final boolean offline;
        private final boolean demo;
        private final boolean limited;

        public Session(String id, User user, ClientInfo clientInfo, Map<String, String> extras, Settings settings, boolean offline, boolean demo, boolean limited) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            this.id = id;
            this.user = user;
            this.clientInfo = clientInfo;
            this.extras = extras == null ? Collections.emptyMap() : extras;
            this.settings = settings == null ? new Settings(false) : settings;
            this.offline = offline;
            this.demo = demo;
            this.limited = limited;
        }

        public final String getId() {
            return this.id;
        }

        public final User getUser() {
            return this.user;
        }

        public final User getUserInfo() {
            return this.user;
        }

        public final User i() {
            return this.user;
        }

        public final ClientInfo getClientInfoModel() {
            return this.clientInfo;
        }

        public final Client getClientInfo() {
            return new Client(this.clientInfo);
        }

        public final Client getClient() {
            return new Client(this.clientInfo);
        }

        public final Client getCompany() {
            return new Client(this.clientInfo);
        }

        public final ClientInfo.EmployeeInfo getEmployeeInfo() {
            return this.clientInfo.getEmployeeInfo();
        }

        public final ClientType getUserType() {
            return this.clientInfo.getClientType();
        }

        public final Settings getSettings() {
            return this.settings;
        }

        public final Map<String, String> getExtras() {
            return this.extras;
        }

        public final boolean isOffline() {
            return this.offline;
        }

        public final boolean isDemo() {
            return this.demo;
        }

        public final boolean isLimited() {
            return this.limited;
        }
    }

    /**
     * The signed-in employee.
     */
    public static final class User {
        private final String id;
        private final String clientId;
        private final UserRole role;
        private final String fullName;
        private final boolean authorized;

        public User(String id, String clientId, UserRole role, String fullName, boolean authorized) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(clientId, "clientId");
            Intrinsics.checkNotNullParameter(role, "role");
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            this.id = id;
            this.clientId = clientId;
            this.role = role;
            this.fullName = fullName;
            this.authorized = authorized;
        }

        public final String getId() {
            return this.id;
        }

        public final String getUserId() {
            return this.id;
        }

        public final String c() {
            return this.id;
        }

        public final String getClientId() {
            return this.clientId;
        }

        public final UserRole getRole() {
            return this.role;
        }

        public final UserRole d() {
            return this.role;
        }

        public final String getFullName() {
            return this.fullName;
        }

        /**
         * Whether the employee confirmed the login with a second factor.
         */
        public final boolean isAuthorized() {
            return this.authorized;
        }
    }

    /**
     * The organization the session works for.
     */
    public static final class Client {
        private final ClientInfo clientInfo;

        public Client(ClientInfo clientInfo) {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            this.clientInfo = clientInfo;
        }

        public final String getId() {
            return String.valueOf(this.clientInfo.getClientId());
        }

        public final String getShortName() {
            String name = this.clientInfo.getBaseInfo().getName();
            return name == null ? "" : name;
        }

        public final String getSbpId() {
            String sbpLegalId = this.clientInfo.getBaseInfo().getSbpLegalId();
            return sbpLegalId == null ? "" : sbpLegalId;
        }
    }

    /**
     * The user's confirmation settings: enabled when the user confirms documents with one-time
     * codes of their own.
     */
    public static final class Settings {
        private final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }
}
