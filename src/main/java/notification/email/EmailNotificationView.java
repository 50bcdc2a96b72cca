package notification.email;

import java.util.List;

import app.base.BaseView;

import channelsettings.ChannelSettingsView;

import model.ChannelSettingsScreenModel;

import signkey.SignKeyParam;

/**
 * The e-mail notification settings screen: the list of addresses, the add button, the channel
 * settings and the confirmation of a new address. EmailNotificationPresenter's requests to show an
 * address or the add dialog are forwarded by the default methods.
 */
public interface EmailNotificationView extends ChannelSettingsView, BaseView {

    void setAddButtonVisible(boolean visible);

    void showChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean enabled);

    void openSetFingerprintPassword(SignKeyParam signKeyParam);

    /** Asks whether the address is to be confirmed. */
    void showConfirmationDialog(String email);

    void showEmailConfirmation(ChannelSettingsScreenModel.ChannelSettings settings);

    void showEmptyState(boolean isEmpty);

    void setChannelSettingsVisible(boolean visible);

    void showEmailList(List<String> addressList, boolean editable);

    void setEmailConfirmationVisible(boolean visible);

    void showAddEmailDialog();

    /** A tapped address: its confirmation is offered. */
    default void showEmailDetails(String email) {
        showConfirmationDialog(email);
    }

    default void showAddEmail() {
        showAddEmailDialog();
    }

    /** An address that is not confirmed yet: its confirmation is offered. */
    default void showNotConfirmed(ChannelSettingsScreenModel.ChannelSettings settings) {
        setEmailConfirmationVisible(true);
        showEmailConfirmation(settings);
    }

    default void setContentVisible(boolean visible) {
        setChannelSettingsVisible(visible);
    }

    /*
     * ChannelSettingsView's steps as this screen takes them: the address list and an address's
     * flags, the add button following the right to save, and each change (a flag, an added or a
     * deleted address) signed with a key chosen in the key screens of BaseSignKeyFragment.
     */
    default void showEmails(List<String> emails, boolean editable) {
        showEmailList(emails, editable);
    }

    default void showCheckboxSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        showChannelSettings(channelSettings, editable);
    }

    default void setEditable(boolean editable) {
        setAddButtonVisible(editable);
    }

    default void setActionsEnabled(boolean enabled) {
        setAddButtonVisible(enabled);
    }

    default void setToggleEnabled(boolean enabled) {
        setAddButtonVisible(enabled);
    }

    /** A flag box's new state waits for its signature. */
    default void onCheckboxUpdated() {
        launchSelectKey();
    }

    /** Flips the tapped box, turned back on the tap, to its saved state. */
    void toggleCheckbox();

    default void showUpdateSuccess() {
        toggleCheckbox();
    }

    /** A new address is added once signed. */
    default void notifyEmailChanged() {
        launchAddKey();
    }

    /** A confirmed deletion is signed before it is sent. */
    default void closeEmailPicker() {
        launchDeleteKey();
    }

    default void onSignKeyChecked(SignKeyParam signKeyParam) {
        openSetFingerprintPassword(signKeyParam);
    }
}
