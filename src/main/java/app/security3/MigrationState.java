/*
 * Persists a single migrated flag, default false, in the SharedPreferences taken from the injected
 * provider. Unlike the lazily opened stores in this package, it fetches those preferences once,
 * eagerly, in the constructor. The PreferenceProperties delegate then reads and writes that same
 * instance.
 */
package app.security3;

import android.content.SharedPreferences;

import app.storage.prefs.PreferenceProperties;
import preferences.PreferencesProvider;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class MigrationState {

    /**
     * The only entry, index 0, is the KProperty that isAppMigrated and setAppMigrated pass to the
     * delegate.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(MigrationState.class, "isAppMigrated", "isAppMigrated()Z", 0))};

    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    @NotNull
    private final PreferencesProvider preferencesProvider;
    @NotNull
    private final SharedPreferences preferences;

    @NotNull
    private final ReadWriteProperty appMigratedProperty;

    @Inject
    public MigrationState(@NotNull PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
        // Any exception from the provider's get() surfaces from this constructor.
        this.preferences = preferencesProvider.get();
        String APP_MIGRATED_KEY = "APP_MIGRATED_KEY";
        // A device with no stored value reads as not migrated.
        this.appMigratedProperty = PreferenceProperties.booleanPreference(this.preferences, false, APP_MIGRATED_KEY);
    }

    public final boolean isAppMigrated() {
        return ((Boolean) this.appMigratedProperty.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    /**
     * isAppMigrated under the name the start checks read it by.
     */
    public final boolean isAppMigrated2() {
        return isAppMigrated();
    }

    /**
     * Writes through the delegate; a stored false and an unset key read back the same.
     */
    public final void setAppMigrated(boolean z) {
        this.appMigratedProperty.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
