/*
 * A zero-argument function that returns the SharedPreferences of the given PreferencesProvider
 * each time it is invoked. InternalIdStorage wraps it in a Lazy, so the lookup happens once, on
 * first use.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import preferences.PreferencesProvider;

final class InternalIdPreferencesSupplier extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    final PreferencesProvider preferencesProvider;

    InternalIdPreferencesSupplier(PreferencesProvider preferencesProvider) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final SharedPreferences invoke() {
        return this.preferencesProvider.getPreferences();
    }
}
