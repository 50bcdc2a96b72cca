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

    // The settings presenter (SecuritySettingsPresenter) names the calls above after what it
    // reports.

    default void setConfirmationEnabled(boolean enabled) {
        setDocumentConfirmationVisible(enabled);
    }

    /**
     * The label of the confirmation the documents take: a VSK device or the standard one.
     */
    default void showActiveDevice(String confirmationLabel) {
        setDocumentConfirmationSummary(confirmationLabel);
    }

    default void showActiveDeviceInfo(ActiveDevice device) {
        showActiveDevice(device);
    }

    default void showTaxRegime(TaxRegime regime) {
        showNotificationWarnings(regime);
    }

    /**
     * The VSK push channel is offered for the regime.
     */
    default void setVskAvailable(boolean available) {
        setPushPreferencesVisible(available);
    }

    /**
     * Without VSK, the main push switch works on the notification channel alone.
     */
    default void showSmsRedirectSettings() {
        setupMainPushPreference();
    }

    default void showNotificationCount(Integer count) {
        setEmployeesBadgeCount(count);
    }

    default void setLockSwitch(Boolean checked) {
        setMainPushChecked(checked);
    }

    default void setLockSwitch(boolean checked) {
        setMainPushChecked(checked);
    }

    default void setChannelsAccessible(Boolean accessible) {
        setNotificationsVisible(accessible);
    }

    default void setChannelsAccessible(boolean accessible) {
        setNotificationsVisible(accessible);
    }

    /**
     * The version line heads the settings.
     */
    default void showAppVersion(String version) {
        setHeaderTitle(version);
    }

    default void showAuthModeLabel(String label) {
        setSignKeyPasswordSummary(label);
    }

    /**
     * On each return to the screen the push switches are set up again for the session.
     */
    default void prepareView() {
        initPushPreferences();
    }

    default void showSetupHint() {
        showScreenshotPreference();
    }
}
