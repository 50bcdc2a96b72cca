/*
 * Reads and writes single long values in the preferences of PreferenceStorage's shared instance,
 * which each call looks up again for the given context.
 */
package helpers;

import android.content.Context;

import app.storage.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single values of the app's preferences (see PreferenceStorage).
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    /**
     * Returns defaultValue when the key has never been stored.
     */
    public static final long getLong(Context context, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceStorage.Companion.getInstance(context).getPreferences().getLong(key, defaultValue);
    }

    public static final void putLong(Context context, String key, long value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() writes to disk in the background and reports no failure, while a getLong made
        // right after already sees the new value.
        PreferenceStorage.Companion.getInstance(context).getPreferences().edit().putLong(key, value).apply();
    }
}
