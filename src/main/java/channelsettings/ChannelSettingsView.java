package channelsettings;

import app.base.BaseView;

import java.util.List;

import model.ChannelSettingsScreenModel.ChannelSettings;
import signkey.SignKeyParam;

/**
 * The screen of a notification channel's settings (e-mail, SMS): its addresses, the settings of
 * the chosen address and the signature key that confirms changes.
 */
public interface ChannelSettingsView extends BaseView {

    void showEmptyState(boolean isEmpty);

    void showEmails(List<String> emails, boolean editable);

    void showChannelSettings(ChannelSettings channelSettings, boolean editable);

    void showCheckboxSettings(ChannelSettings channelSettings, boolean editable);

    void setEditable(boolean editable);

    void setActionsEnabled(boolean enabled);

    void setToggleEnabled(boolean enabled);

    void onCheckboxUpdated();

    void showUpdateSuccess();

    void notifyEmailChanged();

    void closeEmailPicker();

    void onSignKeyChecked(SignKeyParam signKeyParam);

    void launchSelectKey();

    void launchDeleteKey();

    void launchAddKey();

    void toggleCheckbox();
}
