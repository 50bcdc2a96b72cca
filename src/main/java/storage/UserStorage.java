/*
 * Keeps one optional timestamp in private shared preferences as milliseconds since the epoch and
 * reads it back as a Date; null removes it. clearAll empties the whole preferences file, not just
 * that key. Every write uses apply, so it finishes in the background.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the app remembers for the signed-in user: the time of the latest notification seen.
 * Cleared on logout.
 */
public final class UserStorage {
    public static final String PREFERENCES_NAME = "com.melrinia.mobile.user";
    private static final String LATEST_DATE_KEY = "LATEST_DATE";
    private final SharedPreferences preferences;

    public UserStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    /**
     * Null until a date was stored.
     */
    public final Date getLatestDate() {
        // Without this check an absent value would come back as the epoch, since getLong defaults
        // to 0.
        if (!this.preferences.contains(LATEST_DATE_KEY)) {
            return null;
        }
        return new Date(this.preferences.getLong(LATEST_DATE_KEY, 0L));
    }

    public final void setLatestDate(Date date) {
        if (date == null) {
            this.preferences.edit().remove(LATEST_DATE_KEY).apply();
        } else {
            // getTime gives whole milliseconds, so the stored date reads back unchanged.
            this.preferences.edit().putLong(LATEST_DATE_KEY, date.getTime()).apply();
        }
    }

    public final void clearAll() {
        this.preferences.edit().clear().apply();
    }
}
