package app.secure;

import android.content.SharedPreferences;

/**
 * Gives the encrypted preferences file that protected values are kept in.
 */
public interface EncryptedPreferencesSource {
    SharedPreferences getPreferences();
}
