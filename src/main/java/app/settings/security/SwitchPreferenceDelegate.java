/*
 * Property delegate that resolves a SwitchPreferenceCompat in a PreferenceFragmentCompat from a
 * key stored in a string resource, looking it up on every read. Unlike PreferenceDelegate it never
 * returns null. A missing key, or a preference of another type under that key, throws
 * IllegalStateException with the key in its message.
 */
package app.settings.security;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class SwitchPreferenceDelegate<T, V> implements ReadOnlyProperty {

    final int resourceId;

    public SwitchPreferenceDelegate(int i) {
        this.resourceId = i;
    }

    @Override
    public Object getValue(Object thisRef, KProperty kProperty) {
        // Raw ReadOnlyProperty entry point. thisRef must be a PreferenceFragmentCompat, or the
        // cast throws ClassCastException.
        return getValue((PreferenceFragmentCompat) thisRef, kProperty);
    }

    public final T getValue(PreferenceFragmentCompat preferenceFragmentCompat, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(preferenceFragmentCompat, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
        String string = preferenceFragmentCompat.getString(this.resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Preference preferenceFragmentCompatFindPreference = preferenceFragmentCompat.findPreference(string);
        if (!(preferenceFragmentCompatFindPreference instanceof SwitchPreferenceCompat)) {
            preferenceFragmentCompatFindPreference = null;
        }
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) preferenceFragmentCompatFindPreference;
        if (switchPreferenceCompat != null) {
            // Unchecked cast to T. Callers must use a type the switch can be assigned to, as
            // SecuritySettingsFragment does by casting the result to SwitchPreferenceCompat.
            return (T) switchPreferenceCompat;
        }
        throw new IllegalStateException("Не найден Preference по ключу " + string);
    }
}
