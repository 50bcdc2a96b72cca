/*
 * Adapts the single PreferenceStorage file to the Storage interface. Each get call wraps that
 * shared SharedPreferences in a new anonymous Storage, so every returned object reads and writes
 * the same keys.
 */
package app.storage.factory;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.PreferenceStorage;
import app.storage.Storage;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's Storage: its shared preferences file (see PreferenceStorage).
 */
public final class StorageFactory {

    private StorageFactory() {
    }

    public static final Storage get(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final SharedPreferences preferences = PreferenceStorage.Companion.getInstance(context).getPreferences();
        return new Storage() {
            @Override
            public String getString(String key) {
                // A missing key gives null rather than a default.
                return preferences.getString(key, null);
            }

            @Override
            public void putString(String key, String value) {
                preferences.edit().putString(key, value).apply();
            }

            @Override
            public void clear() {
                // Removes every key in the shared file, including keys written through other
                // Storage objects or through PreferenceStorage directly.
                preferences.edit().clear().apply();
            }
        };
    }
}
