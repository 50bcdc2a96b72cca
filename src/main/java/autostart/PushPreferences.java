/*
 * Exposes push and code-related settings as boolean properties stored in the shared preference
 * storage. Each field is a delegate built over the same SharedPreferences, with a key read from
 * string resources and a default value. Getters and setters pass the delegate this object and the
 * matching entry of PROPERTIES, so the order of the array must stay aligned with the fields.
 */
package autostart;

import android.content.Context;
import android.content.SharedPreferences;

import app.binding.lazy.SharedPreferenceDelegates;
import app.resources.ResourceIds;
import app.storage.PreferenceStorage;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Сохранность настроек push-сообщений
 */
public final class PushPreferences {
    public static final int VISIBLE_COUNT = 8;
    private final SharedPreferences prefs;
    private final ReadWriteProperty vskPushEnabled;
    private final ReadWriteProperty mellelorPushEnabled;
    private final ReadWriteProperty alertNotMainVskDevice;
    private final ReadWriteProperty useCode;
    private final ReadWriteProperty useCodeForEnter;
    private final ReadWriteProperty useCodeForConfirm;
    /**
     * Property descriptors handed to the delegates, by index: 0 VSK push, 1 Mellelor push, 2 alert
     * for a non-main VSK device, 3 use code, 4 code for enter, 5 code for confirm. Each entry
     * gives the property name and its getter signature.
     */
    static final KProperty<?>[] PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PushPreferences.class, "isVskPushEnabled", "isVskPushEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PushPreferences.class, "isMellelorPushEnabled", "isMellelorPushEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PushPreferences.class, "alertNotMainVskDevice", "getAlertNotMainVskDevice()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PushPreferences.class, "isUseCode", "isUseCode()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PushPreferences.class, "isUseCodeForEnter", "isUseCodeForEnter()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PushPreferences.class, "isUseCodeForConfirm", "isUseCodeForConfirm()Z", 0))};

    public PushPreferences(Context ctx) {
        PreferenceStorage.Companion companion = PreferenceStorage.Companion;
        // All six delegates share this one preferences object.
        this.prefs = companion.getInstance(ctx).getPreferences();

        // Defaults: every setting is on except alertNotMainVskDevice, which starts off.
        this.vskPushEnabled = SharedPreferenceDelegates.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds.key_vsk_push_enabled));
        this.mellelorPushEnabled = SharedPreferenceDelegates.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds.key_mellelor_push_enabled));
        this.alertNotMainVskDevice = SharedPreferenceDelegates.preferenceBoolean(this.prefs, false, ctx.getString(ResourceIds.key_alert_not_main_vsk_device));
        this.useCode = SharedPreferenceDelegates.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds.key_use_code));
        this.useCodeForEnter = SharedPreferenceDelegates.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds.key_use_code_for_enter));
        this.useCodeForConfirm = SharedPreferenceDelegates.preferenceBoolean(this.prefs, true, ctx.getString(ResourceIds.key_use_code_for_confirm));
    }

    public final boolean isVskPushEnabled2() {
        // The delegate returns an Object; the cast unboxes it, so the stored value has to be a
        // Boolean.
        return (Boolean) this.vskPushEnabled.getValue(this, PROPERTIES[0]);
    }

    public final boolean isVskPushEnabled() {
        return isVskPushEnabled2();
    }

    public final void setVskPushEnabled(boolean z) {
        // Writes through the delegate under the resource key that belongs to index 0.
        this.vskPushEnabled.setValue(this, PROPERTIES[0], z);
    }

    public final boolean isMellelorPushEnabled2() {
        return (Boolean) this.mellelorPushEnabled.getValue(this, PROPERTIES[1]);
    }

    public final boolean isMellelorPushEnabled() {
        return isMellelorPushEnabled2();
    }

    public final void setMellelorPushEnabled(boolean z) {
        this.mellelorPushEnabled.setValue(this, PROPERTIES[1], z);
    }

    public final void setAlertNotMainVskDevice(boolean z) {
        this.alertNotMainVskDevice.setValue(this, PROPERTIES[2], Boolean.valueOf(z));
    }

    public final void setUseCode(boolean z) {
        this.useCode.setValue(this, PROPERTIES[3], Boolean.valueOf(z));
    }

    public final void setUseCodeForEnter(boolean z) {
        this.useCodeForEnter.setValue(this, PROPERTIES[4], Boolean.valueOf(z));
    }

    public final void setUseCodeForConfirm(boolean z) {
        this.useCodeForConfirm.setValue(this, PROPERTIES[5], Boolean.valueOf(z));
    }
}
