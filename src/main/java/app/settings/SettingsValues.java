package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app settings the security screens keep in the default preferences: whether the PIN may be
 * entered with a fingerprint. The settings screen's switch only shows this value; it changes only
 * after the PIN is confirmed.
 */
public final class SettingsValues {
    private static final String KEY_FINGERPRINT_ENABLED = "fingerprint_enabled";
    private final SharedPreferences preferences;

    @Inject
    public SettingsValues(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final boolean isFingerprintEnabled() {
        return this.preferences.getBoolean(KEY_FINGERPRINT_ENABLED, false);
    }

    public final void setFingerprintEnabled(boolean enabled) {
        this.preferences.edit().putBoolean(KEY_FINGERPRINT_ENABLED, enabled).apply();
    }
}
