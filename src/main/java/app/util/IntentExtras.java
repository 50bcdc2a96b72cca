/*
 * Reads String extras from an Intent. Required reads throw IllegalStateException naming the key
 * when the extra is missing or null; the optional getStringExtra returns null instead.
 */
package app.util;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtras {
    public static final String getRequiredStringExtra(Intent intent, String key) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // An extra stored under this key as a non-String type also reads as null here and so
        // counts as missing.
        String stringExtra = intent.getStringExtra(key);
        if (stringExtra != null) {
            return stringExtra;
        }
        throw new IllegalStateException(("Не передан обязательный параметр " + key).toString());
    }

    /**
     * The extra, or null when it is missing (unlike getRequiredStringExtra).
     */
    public static final String getStringExtra(Intent intent, String key) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return intent.getStringExtra(key);
    }

    /**
     * stringExtra, getString and extraString are further names for getRequiredStringExtra and
     * throw in the same case.
     */
    public static final String stringExtra(Intent intent, String key) {
        return getRequiredStringExtra(intent, key);
    }

    public static final String getString(Intent intent, String key) {
        return getRequiredStringExtra(intent, key);
    }

    public static final String extraString(Intent intent, String key) {
        return getRequiredStringExtra(intent, key);
    }
}
