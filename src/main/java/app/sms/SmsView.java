package app.sms;

import androidx.annotation.NonNull;

import channelsettings.ChannelSettingsView;

import java.util.List;

import model.ChannelSettingsScreenModel;

import signkey.SignKeyParam;

/**
 * View side of the SMS channel settings screen, driven by SmsPresenter.
 */
public interface SmsView extends ChannelSettingsView {
    void showPhoneNumber(@NonNull String phoneNumber);

    void showCodeInput();

    /** The add button shows only while numbers may be added. */
    void setAddPhoneEnabled(boolean enabled);

    /** Opens the fingerprint password setup for the checked key. */
    void showFingerprintSetup(SignKeyParam signKeyParam);

    /** true: only the empty message shows; false: the numbers and their settings show. */
    void setNotificationsVisible(boolean show);

    void showAddresses(List<String> phoneNumberList, boolean canDelete);

    void bindChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean suppressTransitions);

    /** The confirmation code was sent to the phone: the new number is added once signed. */
    default void showCodeSent() {
        launchAddKey();
    }

    /** The number to delete was confirmed: the deletion is signed before it is sent. */
    default void showPhoneConfirmation() {
        launchDeleteKey();
    }

    /*
     * ChannelSettingsView's steps as this screen takes them: the number list and a number's flags,
     * the add button following the right to save, and each change (a flag, an added or a deleted
     * number) signed with a key chosen in the key screens of BaseSignKeyFragment.
     */
    default void showEmptyState(boolean isEmpty) {
        setNotificationsVisible(isEmpty);
    }

    default void showEmails(List<String> emails, boolean editable) {
        showAddresses(emails, editable);
    }

    default void showChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        bindChannelSettings(channelSettings, false);
    }

    /** Only the flags changed: the boxes are rebound without transitions. */
    default void showCheckboxSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        bindChannelSettings(channelSettings, true);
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

    /** Flips the tapped box, turned back on the tap, to its saved state. */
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
}
