/*
 * Property delegate that finds a Preference in a PreferenceFragmentCompat by the key stored in a
 * string resource. The lookup runs on every read with no caching, and a missing key yields null
 * rather than an error.
 */
package app.settings.security;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class PreferenceDelegate implements ReadOnlyProperty<PreferenceFragmentCompat, Preference> {

    final int resourceId;

    public PreferenceDelegate(int i) {
        this.resourceId = i;
    }

    @Override
    public Preference getValue(PreferenceFragmentCompat preferenceFragmentCompat, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(preferenceFragmentCompat, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // The resource id is turned into its key text through the fragment, so the fragment must
        // be attached for getString to succeed.
        Preference preferenceFragmentCompatFindPreference = preferenceFragmentCompat.findPreference(preferenceFragmentCompat.getString(this.resourceId));
        if (!(preferenceFragmentCompatFindPreference instanceof Preference)) {
            preferenceFragmentCompatFindPreference = null;
        }
        return preferenceFragmentCompatFindPreference;
    }
}
