package app.preferences;

import android.content.SharedPreferences;

/**
 * Hands out the shared preferences a store keeps its values in.
 */
public interface PreferencesSource {
    SharedPreferences getPreferences();
}
