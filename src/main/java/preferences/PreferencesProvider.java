package preferences;

import android.content.SharedPreferences;

/**
 * Hands out the shared preferences a store keeps its values in.
 */
public interface PreferencesProvider {
    SharedPreferences getPreferences();

    default SharedPreferences get() {
        return getPreferences();
    }
}
