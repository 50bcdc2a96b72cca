/*
 * Supplies the plain private SharedPreferences file "UserStorage". It is opened lazily on the
 * first getPreferences call and returned as the same instance afterwards;
 * UserPreferencesStorageFactory creates this storage from a Context provider.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.preferences.PreferencesSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserPreferencesStorage implements PreferencesSource {

    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    private final Context context;
    /**
     * A thread-safe lazy holder; getPref checks that the value is non-null before casting it.
     */
    private final Lazy preferencesLazy;

    public UserPreferencesStorage(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.preferencesLazy = LazyKt.lazy(new PreferencesInitializer());
    }

    private final SharedPreferences getPref() {
        Object value = preferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-pref>(...)");
        return (SharedPreferences) value;
    }

    @Override
    public SharedPreferences getPreferences() {
        return getPref();
    }

    // Opens the plain "UserStorage" preferences on first access.
    private final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        PreferencesInitializer() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            // MODE_PRIVATE limits the file to this app. Android returns the same instance for the
            // same name, so the lazy mainly defers the first open.
            return context.getSharedPreferences("UserStorage", Context.MODE_PRIVATE);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
