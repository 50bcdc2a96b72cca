package app.security2;

import app.base.BaseView;
import app.device.ActiveDevice;
import app.model.enums.TaxRegime;

/**
 * The settings screen (security, confirmation and notification preferences) as SettingsFragment
 * shows it.
 */
public interface SecuritySettingsView extends BaseView {

    void setDocumentConfirmationVisible(boolean visible);

    void setPushPreferencesVisible(boolean visible);

    void setEmployeesBadgeCount(int count);

    void showScreenshotPreference();

    void initPushPreferences();

    void setDocumentConfirmationSummary(String summary);

    void setSignKeyPasswordSummary(String summary);

    void showActiveDevice(ActiveDevice model);

    /** Shows the notification warnings that apply to the tariff. */
    void showNotificationWarnings(TaxRegime type);

    void setMainPushChecked(boolean enabled);

    void setHeaderTitle(String text);

    void setupMainPushPreference();

    void setNotificationsVisible(boolean visible);
}
