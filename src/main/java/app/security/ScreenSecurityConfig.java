package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the app's screens are secure (FLAG_SECURE: no screenshots, hidden in recent apps). The
 * client may turn it off in the settings; it is on until then and again after logging out.
 */
public final class ScreenSecurityConfig {
    private static final String KEY_SECURE_ENABLED = "secure_enabled";
    private final SharedPreferences preferences;

    @Inject
    public ScreenSecurityConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences("screen_security", Context.MODE_PRIVATE);
    }

    public final boolean isSecureEnabled() {
        return this.preferences.getBoolean(KEY_SECURE_ENABLED, true);
    }

    /** The mode each new activity is given: true for secure screens. */
    public final boolean getMode() {
        return isSecureEnabled();
    }

    /** Stores the client's choice made on the given settings screen. */
    public final void setSecureFor(Object owner, boolean enabled) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.preferences.edit().putBoolean(KEY_SECURE_ENABLED, enabled).apply();
    }

    /** Drops the choice when its owner logs out, so screens are secure again. */
    public final void unregister(Object owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.preferences.edit().remove(KEY_SECURE_ENABLED).apply();
    }
}
