/*
 * Saves and reads the LockPolicy for the password request, in shared preferences, separately for
 * each session. Each read and write builds its key from a fixed constant, a backslash and the id
 * of the SessionManager's current session, so switching sessions switches entries. When the
 * current session has no entry, the reader falls back to the entry under the bare constant, and
 * then to LockPolicy.NEVER. The SharedPreferences object is taken once, in the constructor.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import app.model.enums.LockPolicy;
import preferences.PreferencesProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionManager;

/**
 * Хранилище настройки запроса пароля от ЭП
 *
 */
public final class PasswordRequestStorage {
    public static final Companion Companion = new Companion(null);
    private static final String PASSWORD_REQUEST_KEY = "G074J5q9n3QykRtVcpRjg0vv";
    public static final int SIZE = 8;
    private final PreferencesProvider preferencesProvider;
    private final SharedPreferences preferences;
    private final SessionManager sessionManager;

    public PasswordRequestStorage(
            final PreferencesProvider preferencesProvider,
            final SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.preferencesProvider = preferencesProvider;
        this.sessionManager = sessionManager;
        // Preferences are fetched eagerly here, unlike the lazily built preferences in
        // InternalIdStorage.
        this.preferences = preferencesProvider.getPreferences();
    }

    public LockPolicy getPasswordRequest() {
        // For a session with id 42, the key is the constant followed by a backslash and 42. The
        // session is looked up on every call, not cached.
        var value = preferences.getString(
                PASSWORD_REQUEST_KEY + '\\' + this.sessionManager.getCurrentSession().getId(),
                null);
        if (value == null) {
            // Fallback for sessions with nothing stored: the value under the bare constant, or the
            // name of NEVER when that entry is absent too.
            value = preferences.getString(PASSWORD_REQUEST_KEY, LockPolicy.NEVER.name());
            if (value == null) {
                throw new IllegalStateException("Ошибка определения запроса пароля от ЭП".toString());
            }
        }
        LockPolicy policy = LockPolicy.Companion.fromString(value);
        // A stored string that fromString cannot map, for example an unknown name, also gives
        // NEVER, so this method never returns null.
        return policy == null ? LockPolicy.NEVER : policy;
    }

    /**
     * The password request policy, as getPasswordRequest gives it.
     */
    public LockPolicy getRequestType() {
        return getPasswordRequest();
    }

    public void setPasswordRequest(LockPolicy requestPassword) {
        Intrinsics.checkNotNullParameter(requestPassword, "requestPassword");
        // Writes only the per-session key. The bare-constant fallback entry is never written here,
        // so other sessions keep reading their own value or the fallback.
        preferences.edit().putString(
                PASSWORD_REQUEST_KEY + '\\' + this.sessionManager.getCurrentSession().getId(),
                requestPassword.name()).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
