/*
 * Wraps a second private SharedPreferences file, opened with the context it is given. Callers can
 * read and write the file directly or wipe every key at once.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preferences that belong to the signed-in user and must not outlive them: cleared on logout.
 */
public final class RestrictedPreferences {
    public static final String PREFERENCES_NAME = "com.melrinia.mobile.restricted";
    private final SharedPreferences preferences;

    public RestrictedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final void clearAll() {
        // apply commits to memory at once and writes to disk asynchronously, so the cleared state
        // may reach disk after clearAll returns.
        this.preferences.edit().clear().apply();
    }
}
