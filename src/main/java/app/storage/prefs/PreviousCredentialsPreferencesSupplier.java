/*
 * A zero-argument function that returns the SharedPreferences of the given PreferencesProvider on
 * each invocation. PreviousCredentialsStorage wraps it in a Lazy, so it runs once, when those
 * preferences are first needed.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import preferences.PreferencesProvider;

final class PreviousCredentialsPreferencesSupplier extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    final PreferencesProvider preferencesProvider;

    PreviousCredentialsPreferencesSupplier(PreferencesProvider preferencesProvider) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final SharedPreferences invoke() {
        return this.preferencesProvider.getPreferences();
    }
}
