/*
 * Keeps one process-wide holder of a private SharedPreferences file, created on the first
 * getInstance call and returned unchanged afterwards. getInstance uses double-checked locking on
 * the companion object. The constructor opens the file through the application context, so only
 * the context given on the first call is used.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own shared preferences file, one instance per process.
 */
public final class PreferenceStorage {
    public static final Companion Companion = new Companion(null);
    public static final String PREFERENCES_NAME = "com.melrinia.mobile.preferences";
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * built object and its preferences field.
     */
    private static volatile PreferenceStorage instance;
    private final SharedPreferences preferences;

    private PreferenceStorage(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PreferenceStorage getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            PreferenceStorage current = PreferenceStorage.instance;
            if (current == null) {
                synchronized (this) {
                    // Read again under the lock because another thread may have set it between the
                    // first check and entering the block; without this, a second instance would be
                    // built.
                    current = PreferenceStorage.instance;
                    if (current == null) {
                        current = new PreferenceStorage(context);
                        PreferenceStorage.instance = current;
                    }
                }
            }
            return current;
        }
    }
}
