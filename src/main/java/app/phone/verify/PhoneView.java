package app.phone.verify;

import channelsettings.ChannelSettingsView;

/**
 * Screen callbacks for changing the phone number and reporting success.
 */
public interface PhoneView extends ChannelSettingsView {
    void showPhoneNumber(String phoneNumber);

    void showSuccess();

    /** The confirmation code was sent to the phone. */
    void showCodeSent();

    /** The phone number was confirmed. */
    void showPhoneConfirmed();
}
