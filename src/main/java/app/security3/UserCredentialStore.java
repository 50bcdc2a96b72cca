/*
 * Stores a username and a push password as nullable string preferences in the SharedPreferences
 * the injected provider returns, each read and written through a PreferenceProperties delegate.
 * The preferences are wrapped in a lazy, but the constructor forces it while creating the two
 * delegates. clearAll empties that whole preferences instance, not just these two keys.
 */
package app.security3;

import android.content.SharedPreferences;

import app.storage.prefs.PreferenceProperties;
import preferences.PreferencesProvider;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class UserCredentialStore {

    /**
     * Index 0 is username and index 1 is pushPassword; the accessors pass the entry with the
     * matching index.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserCredentialStore.class, "username", "getUsername()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserCredentialStore.class, "pushPassword", "getPushPassword()Ljava/lang/String;", 0))};

    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    @NotNull
    private final PreferencesProvider preferences;

    @NotNull
    private final Lazy sharedPreferencesLazy;

    @NotNull
    private final ReadWriteProperty usernameProperty;
    @NotNull
    private final ReadWriteProperty pushPasswordProperty;

    @Inject
    public UserCredentialStore(@NotNull PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.preferences = preferencesProvider;
        this.sharedPreferencesLazy = LazyKt.lazy(() -> {
            return preferences.get();
        });
        String USERNAME_KEY = "USERNAME_KEY";
        // No default value is passed, unlike the boolean and string preferences elsewhere in this
        // package, and the setters accept null.
        this.usernameProperty = PreferenceProperties.nullableStringPreference(getSharedPrefs(), USERNAME_KEY);
        String PUSH_PASSWORD = "PUSH_PASSWORD_KEY";
        this.pushPasswordProperty = PreferenceProperties.nullableStringPreference(getSharedPrefs(), PUSH_PASSWORD);
    }

    private final SharedPreferences getSharedPrefs() {
        return (SharedPreferences) this.sharedPreferencesLazy.getValue();
    }

    public final void clearAll() {
        // clear() removes every key in this preferences instance, including any that other classes
        // sharing it have stored there.
        getSharedPrefs().edit().clear().apply();
    }

    /**
     * Reads the entry at index 1, which must stay the pushPassword property.
     */
    public final String getPushPassword() {
        return (String) this.pushPasswordProperty.getValue(this, $$delegatedProperties[1]);
    }

    public final void setPushPassword(String str) {
        this.pushPasswordProperty.setValue(this, $$delegatedProperties[1], str);
    }

    public final void setUsername(String str) {
        this.usernameProperty.setValue(this, $$delegatedProperties[0], str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
