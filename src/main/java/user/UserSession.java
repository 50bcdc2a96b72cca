/*
 * Groups the three parts of a signed-in user that the code reads together: the login, the push
 * switch for the notification service and the subscriber id. The session and its parts are built
 * once. Only the subscriber id can change afterwards, and every holder of the same VskSettings
 * sees that change.
 */
package user;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in user as the bank's notification service (VSK) sees them: the login, whether the
 * service's pushes are on, and the subscriber id the service gave the user once registered.
 */
public final class UserSession {
    private final Account account;
    private final Settings settings;
    private final VskSettings vskSettings;

    /**
     * All three parts are checked for null here and are never replaced, because the fields are
     * final.
     */
    public UserSession(Account account, Settings settings, VskSettings vskSettings) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(vskSettings, "vskSettings");
        this.account = account;
        this.settings = settings;
        this.vskSettings = vskSettings;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final Settings getSettings() {
        return this.settings;
    }

    public final VskSettings getVskSettings() {
        return this.vskSettings;
    }

    public static final class Account {
        private final String login;

        /**
         * Unlike the other constructors this one does no null check, so a null login passes
         * through to getLogin.
         */
        public Account(String login) {
            this.login = login;
        }

        /** Null while the user has no login with the bank. */
        public final String getLogin() {
            return this.login;
        }
    }

    public static final class Settings {
        private final PushSettings pushSettings;

        public Settings(PushSettings pushSettings) {
            Intrinsics.checkNotNullParameter(pushSettings, "pushSettings");
            this.pushSettings = pushSettings;
        }

        public final PushSettings getPushSettings() {
            return this.pushSettings;
        }
    }

    public static final class PushSettings {
        private final boolean vskEnabled;

        public PushSettings(boolean vskEnabled) {
            this.vskEnabled = vskEnabled;
        }

        public final boolean isVskEnabled() {
            return this.vskEnabled;
        }
    }

    public static final class VskSettings {
        /**
         * This is the only mutable value in the session. It holds whatever the constructor got,
         * possibly null, until setSubscriberId replaces it.
         */
        private Long subscriberId;

        public VskSettings(Long subscriberId) {
            this.subscriberId = subscriberId;
        }

        public final Long getSubscriberId() {
            return this.subscriberId;
        }

        /**
         * The setter takes a primitive long and boxes it. After the first call the id can be
         * replaced but can never go back to null through this method.
         */
        public final void setSubscriberId(long subscriberId) {
            this.subscriberId = Long.valueOf(subscriberId);
        }
    }
}
