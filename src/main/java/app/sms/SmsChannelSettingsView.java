package app.sms;

import channelsettings.ChannelSettingsView;

import java.util.List;

import model.ChannelSettingsScreenModel;
import signkey.SignKeyParam;

/**
 * ChannelSettingsView as the SMS channel screen (NotificationSettingsSmsFragment) takes it: its
 * own view calls, and the channel settings steps turned into them.
 */
public interface SmsChannelSettingsView extends ChannelSettingsView {
    void setAddPhoneEnabled(boolean enabled);

    void showFingerprintSetup(SignKeyParam signKeyParam);

    /** True shows only the empty message; false shows the numbers and their settings. */
    void setNotificationsVisible(boolean show);

    void showAddresses(List<String> phoneNumberList, boolean canDelete);

    void bindChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean suppressTransitions);

    /*
     * ChannelSettingsView's steps as this screen takes them: the phone numbers and a number's
     * flags, the add button following the right to save, and each change (a flag, an added or a
     * deleted number) signed with a key chosen in the key screens of BaseSignKeyFragment.
     */
    default void showEmptyState(boolean isEmpty) {
        setNotificationsVisible(isEmpty);
    }

    default void showEmails(List<String> emails, boolean editable) {
        showAddresses(emails, editable);
    }

    // The flags are bound as they come, with the screen's transitions.
    default void showChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        bindChannelSettings(channelSettings, false);
    }

    default void showCheckboxSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        bindChannelSettings(channelSettings, false);
    }

    default void setEditable(boolean editable) {
        setAddPhoneEnabled(editable);
    }

    default void setActionsEnabled(boolean enabled) {
        setAddPhoneEnabled(enabled);
    }

    default void setToggleEnabled(boolean enabled) {
        setAddPhoneEnabled(enabled);
    }

    /** A flag box's new state waits for its signature. */
    default void onCheckboxUpdated() {
        launchSelectKey();
    }

    default void showUpdateSuccess() {
        toggleCheckbox();
    }

    /** A new number is added once signed. */
    default void notifyEmailChanged() {
        launchAddKey();
    }

    /** A confirmed deletion is signed before it is sent. */
    default void closeEmailPicker() {
        launchDeleteKey();
    }

    default void onSignKeyChecked(SignKeyParam signKeyParam) {
        showFingerprintSetup(signKeyParam);
    }

    /** The number the code went to is added once signed. */
    default void showCodeSent() {
        notifyEmailChanged();
    }

    /** The number confirmed for deletion is deleted once signed. */
    default void showPhoneConfirmation() {
        closeEmailPicker();
    }
}
