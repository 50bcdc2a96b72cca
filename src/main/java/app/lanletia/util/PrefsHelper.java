/*
 * Reads and writes boolean flags in one private preferences file, which is opened again through
 * the application context on each call.
 */
package app.lanletia.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags of the notification prompts (autostart, battery optimisation), kept in their own
 * preferences file.
 */
public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    private static final String PREFS_NAME = "lanletia_prefs";

    private PrefsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        // Using the application context keeps the lookup independent of the caller's activity.
        // MODE_PRIVATE limits the file to this app.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public final void setBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // getBoolean call made right after sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
