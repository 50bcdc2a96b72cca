/*
 * Stores one optional long in private shared preferences. get reads it back, and set writes it or,
 * for null, removes it. Both writes use apply, so they reach disk in the background.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The id of the client (organization) the user works for, kept between runs.
 */
public final class ClientIdStorage {
    public static final String PREFERENCES_NAME = "com.melrinia.mobile.client";
    private static final String CLIENT_ID_KEY = "CLIENT_ID";
    private final SharedPreferences preferences;

    public ClientIdStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    /**
     * Null until an id was stored.
     */
    public final Long get() {
        // getLong would return the default 0 both for a stored 0 and for no value, so contains
        // tells the two apart.
        if (!this.preferences.contains(CLIENT_ID_KEY)) {
            return null;
        }
        return Long.valueOf(this.preferences.getLong(CLIENT_ID_KEY, 0L));
    }

    public final void set(Long clientId) {
        if (clientId == null) {
            // With the key gone, get returns null again.
            this.preferences.edit().remove(CLIENT_ID_KEY).apply();
        } else {
            this.preferences.edit().putLong(CLIENT_ID_KEY, clientId.longValue()).apply();
        }
    }
}
