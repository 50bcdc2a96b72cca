/*
 * Extends the SMS channel settings screen with phone number display and code entry.
 */
package app.sms;

import androidx.annotation.NonNull;

public interface SmsView extends SmsChannelSettingsView {
    void showPhoneNumber(@NonNull String phoneNumber);

    void showCodeInput();
}
