/*
 * Holds the server address as a string preference, read and written through a PreferenceProperties
 * delegate that falls back to a default URL when nothing is stored. The SharedPreferences come
 * lazily from the injected provider through the static getPreferences accessor, but the
 * constructor resolves them at once when it builds the delegate. isDefaultUrl compares the current
 * value with the default literal.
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

public final class ServerConfig {

    /**
     * The single entry, index 0, is the KProperty that the getter and setter hand to the delegate.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ServerConfig.class, "currentUrl", "getCurrentUrl()Ljava/lang/String;", 0))};

    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    @NotNull
    private final PreferencesProvider preferences;

    @NotNull
    private final Lazy sharedPreferencesLazy;

    @NotNull
    private final ReadWriteProperty currentUrlProperty;

    @Inject
    public ServerConfig(@NotNull PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.preferences = preferencesProvider;
        this.sharedPreferencesLazy = LazyKt.lazy(() -> {
            // The lambda reaches the provider through the static accessor below rather than by
            // reading the field directly.
            return getPreferences(this).get();
        });
        String DEFAULT_URL = "https://online.bank.example";
        // This is the key under which the address is stored; changing it leaves any address saved
        // under the old key unread.
        String CURRENT_URL_KEY = 'I' + "H" + 'a' + "w" +'5' + "1" + 'l' + 's' +'H'+'5'+'2';
        // Until setCurrentUrl writes a value, getCurrentUrl returns DEFAULT_URL.
        this.currentUrlProperty = PreferenceProperties.stringPreference(getSharedPrefs(), DEFAULT_URL, CURRENT_URL_KEY);
    }

    public static final /* synthetic */ PreferencesProvider getPreferences(ServerConfig $this) {
        return $this.preferences;
    }

    private final SharedPreferences getSharedPrefs() {
        return (SharedPreferences) this.sharedPreferencesLazy.getValue();
    }

    @NotNull
    public final String getCurrentUrl() {
        return (String) this.currentUrlProperty.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Whether the server address is still the default one (nothing set, or the default set again).
     * The literal must stay equal to DEFAULT_URL in the constructor.
     */
    public final boolean isDefaultUrl() {
        return Intrinsics.areEqual(getCurrentUrl(), "https://online.bank.example");
    }

    public final void setCurrentUrl(@NotNull String str) {
        // Null is rejected with an exception before anything is written.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.currentUrlProperty.setValue(this, $$delegatedProperties[0], str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
