/*
 * Callback contract that delivers an OpenApplicationActivity to its implementer through onOpen.
 */
package notification.openapp;

import com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity;

public interface OpenApplicationCallback {
    void onOpen(OpenApplicationActivity openApplicationActivity);
}
