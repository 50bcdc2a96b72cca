/*
 * Single-method callback that receives a SecuritySettingsFragment through accept.
 */
package ui.callback;

import app.settings.security.SecuritySettingsFragment;

public interface ResultCallback {
    void accept(SecuritySettingsFragment result);
}
