/*
 * Builds Kotlin ReadWriteProperty delegates over a SharedPreferences instance for three value
 * kinds: boolean, string with a non-null default, and nullable string. A delegate keeps no value
 * of its own. Each read looks the key up anew, and each write opens an editor and applies one
 * change. Several delegates on the same file and key therefore always agree.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Delegated properties stored in shared preferences under a key: reading gives the stored value
 * (or the default), writing stores it at once; a null string removes the key.
 */
public final class PreferenceProperties {

    private PreferenceProperties() {
    }

    public static final ReadWriteProperty<Object, Boolean> booleanPreference(final SharedPreferences preferences, final boolean defaultValue, final String key) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return new ReadWriteProperty<Object, Boolean>() {
            @Override
            public Boolean getValue(Object thisRef, KProperty<?> property) {
                return Boolean.valueOf(preferences.getBoolean(key, defaultValue));
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
                // Unboxes the value, so a null Boolean passed from Java fails here before any edit
                // is made.
                preferences.edit().putBoolean(key, value.booleanValue()).apply();
            }
        };
    }

    public static final ReadWriteProperty<Object, String> stringPreference(final SharedPreferences preferences, final String defaultValue, final String key) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(key, "key");
        return new ReadWriteProperty<Object, String>() {
            @Override
            public String getValue(Object thisRef, KProperty<?> property) {
                String value = preferences.getString(key, defaultValue);
                // Falls back to defaultValue again if the stored value reads as null, so this
                // getter never returns null.
                return value == null ? defaultValue : value;
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, String value) {
                // The setter does not check for null, so a null here goes straight to putString.
                preferences.edit().putString(key, value).apply();
            }
        };
    }

    public static final ReadWriteProperty<Object, String> nullableStringPreference(final SharedPreferences preferences, final String key) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return new ReadWriteProperty<Object, String>() {
            @Override
            public String getValue(Object thisRef, KProperty<?> property) {
                // An absent key gives null, so null covers both a key that was never set and one
                // that was removed.
                return preferences.getString(key, null);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, String value) {
                if (value == null) {
                    // A null write deletes the key rather than storing anything, so the next read
                    // returns null.
                    preferences.edit().remove(key).apply();
                } else {
                    preferences.edit().putString(key, value).apply();
                }
            }
        };
    }
}
