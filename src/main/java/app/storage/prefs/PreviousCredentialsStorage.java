/*
 * Saves a MigratedDeviceCredentials in shared preferences as four entries: internal id, encrypted
 * password, salt and a fingerprint flag. The preferences are reached through a Kotlin Lazy, so
 * PreferencesProvider.getPreferences() runs once, on first access. setCredentials writes all four
 * entries in one editor, and clear removes all four in one editor. getCredentials rebuilds the
 * object only when the three strings are all present and non-empty. hasCredentials depends on that
 * same check.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import app.model.MigratedDeviceCredentials;
import kotlin.Lazy;
import kotlin.LazyKt;
import preferences.PreferencesProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreviousCredentialsStorage {
    public static final Companion Companion = new Companion(null);
    public static final int SIZE = 8;
    /**
     * A raw Lazy, so getPreferences has to cast its value. The default kotlin lazy runs the
     * supplier at most once, even under concurrent first access.
     */
    private final Lazy lazyPreferences;

    public PreviousCredentialsStorage(PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.lazyPreferences = LazyKt.lazy(new PreviousCredentialsPreferencesSupplier(preferencesProvider));
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences)this.lazyPreferences.getValue();
    }

    public MigratedDeviceCredentials getCredentials() {
        String internalIdValue = getPreferences().getString("PREVIOUS_INTERNAL_ID_KEY", (String)null);
        String encryptedPassword = getPreferences().getString("PREVIOUS_DEVICE_PASSWORD_KEY", (String)null);
        String passwordDecryptSalt = getPreferences().getString("PREVIOUS_CIPHER_SALT_KEY", (String)null);
        // The three strings must all be non-null and non-empty, but the flag is optional and
        // defaults to false. For example, an id and a password with an empty salt give null.
        return internalIdValue != null && internalIdValue.length() != 0 && encryptedPassword != null && encryptedPassword.length() != 0 && passwordDecryptSalt != null && passwordDecryptSalt.length() != 0 ? new MigratedDeviceCredentials(internalIdValue, encryptedPassword, passwordDecryptSalt, this.getPreferences().getBoolean("PREVIOUS_USE_FINGERPRINT_KEY", false)) : null;
    }

    public boolean hasCredentials() {
        // Reads and checks all entries on each call, so it is exactly as strict as getCredentials.
        return this.getCredentials() != null;
    }

    public void setCredentials(MigratedDeviceCredentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        // A credentials object with any empty string can be saved, but getCredentials will then
        // return null for it.
        this.getPreferences().edit().putString("PREVIOUS_INTERNAL_ID_KEY", credentials.getInternalIdValue()).putString("PREVIOUS_DEVICE_PASSWORD_KEY", credentials.getEncryptedPassword()).putString("PREVIOUS_CIPHER_SALT_KEY", credentials.getPasswordDecryptSalt()).putBoolean("PREVIOUS_USE_FINGERPRINT_KEY", credentials.isUseFingerprint()).apply();
    }

    public void clear() {
        // Removes all four entries together, so a later getCredentials returns null.
        this.getPreferences().edit().remove("PREVIOUS_INTERNAL_ID_KEY").remove("PREVIOUS_DEVICE_PASSWORD_KEY").remove("PREVIOUS_CIPHER_SALT_KEY").remove("PREVIOUS_USE_FINGERPRINT_KEY").apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
