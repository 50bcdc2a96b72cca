package app.sms;

import androidx.annotation.NonNull;

import channelsettings.ChannelSettingsView;

/**
 * View side of the SMS channel settings screen, driven by SmsPresenter.
 */
public interface SmsView extends ChannelSettingsView {
    void showPhoneNumber(@NonNull String phoneNumber);

    void showCodeInput();

    /** The confirmation code was sent to the phone. */
    void showCodeSent();

    /** The phone number was confirmed. */
    void showPhoneConfirmation();
}
