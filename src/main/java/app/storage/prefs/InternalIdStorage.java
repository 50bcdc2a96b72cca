/*
 * Stores the internal user id as a string in shared preferences under one fixed key. The
 * preferences are reached through a Kotlin Lazy built from InternalIdPreferencesSupplier, so
 * PreferencesProvider.getPreferences() is not called in the constructor. It is called once, on the
 * first read or write, and every later call reuses that object.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesProvider;

/**
 * Хранилище внутреннего идентификатора пользователя
 *
 */
public final class InternalIdStorage {
    public static final Companion Companion = new Companion(null);
    public static final int SIZE = 8;
    private final Lazy<SharedPreferences> lazyPreferences;

    public InternalIdStorage(PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        // The default kotlin lazy is synchronized, so the supplier runs at most once even if
        // several threads make the first call together.
        this.lazyPreferences = LazyKt.lazy(new InternalIdPreferencesSupplier(preferencesProvider));
    }

    private SharedPreferences getPreferences() {
        return lazyPreferences.getValue();
    }

    public String getInternalId() {
        // Returns null when no id has ever been stored.
        return getPreferences().getString("INTERNAL_ID_KEY", null);
    }

    public void setInternalId(String internalId) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        // Overwrites any previous id. apply() makes it visible to getInternalId at once and saves
        // it in the background.
        getPreferences().edit().putString("INTERNAL_ID_KEY", internalId).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
