/*
 * Keeps the notification-permission consent flags. Two of them are booleans stored in the
 * SharedPreferences that the injected provider returns, each read and written through a
 * PreferenceProperties delegate whose default is false. The third is an override flag held only in
 * memory. Each accessor passes its delegate the KProperty at the matching index of
 * $$delegatedProperties, so the array order and the indices used by the accessors must change
 * together. The override is never written anywhere, so every new instance starts with it set to
 * false.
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

public final class ConsentState {

    /**
     * Index 0 describes permissionRefused and index 1 describes doNotRemindAgain; the getters and
     * setters below rely on that order.
     */
    static final /* synthetic */ KProperty<?>[] $$delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConsentState.class, "permissionRefused", "getPermissionRefused()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConsentState.class, "doNotRemindAgain", "getDoNotRemindAgain()Z", 0))
    };

    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    @NotNull
    private final PreferencesProvider preferences;

    @NotNull
    private final Lazy sharedPreferencesLazy;

    @NotNull
    private final ReadWriteProperty permissionRefusedProperty;
    @NotNull
    private final ReadWriteProperty doNotRemindAgainProperty;

    /**
     * Not persisted: this flag lasts only as long as this instance, unlike the two
     * preference-backed flags.
     */
    private boolean permissionRefusedOverride;

    @Inject
    public ConsentState(@NotNull PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.preferences = preferencesProvider;
        // The getSharedPrefs calls just below force this lazy, so preferences.get() already runs
        // during construction.
        this.sharedPreferencesLazy = LazyKt.lazy(() -> {
            return preferences.get();
        });
        String NOTIFICATION_PERMISSION_REFUSED_KEY = "NOTIFICATION_PERMISSION_REFUSED_KEY";
        // Until a value is written under this key, getPermissionRefused reports false.
        this.permissionRefusedProperty = PreferenceProperties.booleanPreference(getSharedPrefs(), false, NOTIFICATION_PERMISSION_REFUSED_KEY);
        String NOTIFICATION_PERMISSION_DO_NOT_REMIND_AGAIN_KEY = "NOTIFICATION_PERMISSION_DO_NOT_REMIND_AGAIN_KEY";
        this.doNotRemindAgainProperty = PreferenceProperties.booleanPreference(getSharedPrefs(), false, NOTIFICATION_PERMISSION_DO_NOT_REMIND_AGAIN_KEY);
    }

    private final SharedPreferences getSharedPrefs() {
        return (SharedPreferences) this.sharedPreferencesLazy.getValue();
    }

    public final boolean getDoNotRemindAgain() {
        return ((Boolean) this.doNotRemindAgainProperty.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final boolean getPermissionRefused() {
        return ((Boolean) this.permissionRefusedProperty.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final boolean isPermissionRefusedOverride() {
        return this.permissionRefusedOverride;
    }

    public final void setDoNotRemindAgain(boolean z) {
        this.doNotRemindAgainProperty.setValue(this, $$delegatedProperties[1], Boolean.valueOf(z));
    }

    public final void setPermissionRefused(boolean z) {
        this.permissionRefusedProperty.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    public final void setPermissionRefusedOverride(boolean z) {
        this.permissionRefusedOverride = z;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
