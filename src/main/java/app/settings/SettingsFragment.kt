/*
 * Builds the settings screen from the settings XML and acts as the view for
 * SecuritySettingsPresenter, which pushes visibility, summaries, badge counts and push-switch
 * state into it. onCreatePreferences inflates the preferences and wires the navigation entries.
 * onViewCreated attaches the presenter and onDestroyView detaches it, so presenter callbacks are
 * expected between those two. Preferences are reached through small delegates that look the item
 * up by string key on every read. Each push switch refuses a change, with a dialog, when the app
 * is not authorized or the notification channel is off, and otherwise stores the value in
 * PushPreferences or passes it to the presenter.
 */
package app.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.melrinia.mobile.R
import app.api2.ApplicationService
import app.base.presentation.BasePresenterView
import app.dialog.confirm.ConfirmDialog
import app.dialogs.DialogFactory
import app.device.ActiveDevice
import app.device.ActiveDevice.Status as DeviceStatus
import app.di.AppComponent
import app.util.FragmentUtils
import app.util.empty
import app.model.enums.TaxRegime
import app.payment.form.setDebouncedClick
import app.payment.form.showToastRes
import app.security.ScreenSecurityConfig
import app.security2.SecuritySettingsPresenter
import app.security2.SecuritySettingsView
import app.session.SessionManager
import session.WebimSessionManager
import app.ui.base.BasePreferenceFragment
import app.util.AuthChecker
import files.FileShareUtils
import app.util.SecureScreenHelper
import autostart.AutostartHelper
import autostart.PushPreferences
import com.melrinia.mobile.presentation.feature.authorization.pin.settings.SettingsPinActivity
import com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity
import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity
import com.melrinia.mobile.presentation.feature.notification.lanletia.service.GenerateKeyService
import com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceArrow
import com.melrinia.mobile.presentation.feature.settings.component.PreferenceBadgeAndArrow
import com.melrinia.mobile.presentation.feature.settings.screens.device_list.DeviceListActivity
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity
import com.melrinia.mobile.presentation.feature.settings.screens.locale_change.LocaleChangeActivity
import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity
import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import push.notification.NotificationChannel
import push.notification.NotificationChannelChecker

class SettingsFragment : BasePreferenceFragment(), BasePresenterView, SecuritySettingsView {

    @Inject
    lateinit var authInteractor: ApplicationService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var mellelorSessionManager: WebimSessionManager

    @Inject
    lateinit var presenter: SecuritySettingsPresenter

    @Inject
    lateinit var screenSecurityConfig: ScreenSecurityConfig

    /**
     * Each of these delegated properties runs findPreference on every access. The value is null
     * until addPreferencesFromResource has run, or when the item under that key is not of the
     * expected type.
     */
    private val taxesPreference: PreferenceArrow? by TaxesPreferenceDelegate(R.string.pref_key_taxes)
    private val organizationPreference: PreferenceArrow? by OrganizationPreferenceDelegate(R.string.pref_key_organization)
    private val employeesPreference: PreferenceBadgeAndArrow? by EmployeesPreferenceDelegate(R.string.pref_key_employees)
    private val pinPreference: PreferenceArrow? by PinPreferenceDelegate(R.string.pref_key_pin)
    private val documentConfirmationPreference: PreferenceArrow? by DocumentConfirmationPreferenceDelegate(R.string.pref_key_document_confirmation)
    private val signKeyPasswordPreference: PreferenceArrow? by SignKeyPasswordPreferenceDelegate(R.string.pref_key_sign_key_password)
    private val notificationsPreference: PreferenceArrow? by NotificationsPreferenceDelegate(R.string.pref_key_notifications)
    private val screenshotSwitchPreference: SwitchPreferenceCompat? by ScreenshotSwitchPreferenceDelegate(R.string.pref_key_screenshot)
    /**
     * Unlike the nullable properties above, these two throw IllegalStateException when the switch
     * is missing. Any read before onCreatePreferences therefore fails instead of silently doing
     * nothing.
     */
    private val mainPushSwitchPreference by MainPushSwitchRequiredDelegate(R.string.pref_key_main_push)
    private val chatPushSwitchPreference by ChatPushSwitchRequiredDelegate(R.string.pref_key_chat_push)
    private val deviceListPreference: PreferenceArrow? by DeviceListPreferenceDelegate(R.string.pref_key_device_list)
    private val localePreference: PreferenceArrow? by LocalePreferenceDelegate(R.string.pref_key_locale)

    /**
     * Created on first use with requireContext(), so the first access must happen while the
     * fragment is attached. It holds the stored push flags that both push switches read and write.
     */
    private val biometricController by lazy { PushPreferences(requireContext()) }

    /**
     * Called from initPushPreferences only while a Mellelor session is active. The switch shows on
     * only when the stored Mellelor flag and the CHAT channel are both enabled, while the summary
     * follows the channel alone. Example: flag true and channel off gives an unchecked switch with
     * the push-is-off summary.
     */
    private fun setupChatPushPreference() {
        chatPushSwitchPreference.isChecked = biometricController.isMellelorPushEnabled() && NotificationChannelChecker.isEnabled(requireContext(), NotificationChannel.CHAT)

        updateSwitchSummary(chatPushSwitchPreference, NotificationChannelChecker.isEnabled(requireContext(), NotificationChannel.CHAT))

        chatPushSwitchPreference.setOnPreferenceChangeListener { _, newValue ->
            val context = requireContext()

            // Returning false from a change listener keeps the switch in its previous position, so
            // a refused change never reaches PushPreferences.
            if (!AuthChecker.isAuthorized(context)) {
                showAuthRequiredDialog()
                return@setOnPreferenceChangeListener false
            }

            val channel = NotificationChannel.CHAT

            // The channel is checked again at click time, because it may have been turned off in
            // system settings after the screen was built.
            if (!NotificationChannelChecker.isEnabled(requireContext(), channel)) {
                showPermissionDialog(channel)
                return@setOnPreferenceChangeListener false
            }

            biometricController.setMellelorPushEnabled(newValue as Boolean)
            true
        }
    }

    /**
     * The first of the three callbacks opens the app's system settings page. The other two are
     * no-ops, so dismissing the dialog leaves all state unchanged.
     */
    private fun showAuthRequiredDialog() {
        DialogFactory.INSTANCE.createThreeButtonDialog(
            getString(R.string.permission_justification_title),
            getString(R.string.permission_justification_message_not_auth),
            getString(R.string.permission_justification_preposition),
            getString(R.string.common_cancel),
            { FileShareUtils.openAppSettings(requireContext()) }, {}, {}
        )
            .show(childFragmentManager, FragmentUtils.tagOf(this))
    }

    /**
     * Same dialog layout as showAuthRequiredDialog, but the message names the channel and the
     * first callback opens that channel's own settings by its id.
     */
    private fun showPermissionDialog(channel: NotificationChannel) {
        DialogFactory.INSTANCE.createThreeButtonDialog(
            getString(R.string.permission_justification_title),
            getString(R.string.permission_justification_message, getString(channel.nameResId)),
            getString(R.string.permission_justification_preposition),
            getString(R.string.common_cancel),
            { FileShareUtils.openChannelSettings(requireContext(), channel.id) }, {}, {}
        )
            .show(childFragmentManager, FragmentUtils.tagOf(this))
    }

    /**
     * Shown on parentFragmentManager, while the permission dialogs use childFragmentManager. It is
     * called only when screenshots are being allowed.
     */
    private fun showAppRestartDialog() {
        val title = getString(R.string.settings_apply_changes)
        val message = getString(R.string.button_continue)
        ConfirmDialog.FACTORY.newInstance(title, message, getString(R.string.common_continue)).also {
            it.show(parentFragmentManager, FragmentUtils.tagOf(it))
        }
    }

     /**
      * Used by both push switches. A switch whose channel is off gets the
      * settings_push_message_is_off summary, whether or not it is checked.
      */
     private fun updateSwitchSummary(preference: SwitchPreferenceCompat, isEnabled: Boolean) {
        preference.summary = if (isEnabled) String.empty() else getString(R.string.settings_push_message_is_off)
    }

    /**
     * Several supertypes declare showToast, so this override names the BasePreferenceFragment
     * implementation explicitly.
     */
    override fun showToast(message: String) = super<BasePreferenceFragment>.showToast(message)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is attached before the base class view setup runs and detached in
        // onDestroyView, which bounds when view callbacks may arrive.
        presenter.attachView(this)

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The click handler is attached only when the item is made visible. When authInteractor.isOn
     * is true, a click shows the demo-mode toast instead of opening the confirmation screen.
     */
    override fun setDocumentConfirmationVisible(visible: Boolean) {
        if (visible) {
            documentConfirmationPreference?.setDebouncedClick {
                if (authInteractor.isOn) showToastRes(R.string.dialog_demo_mode_description)
                else context?.let { it.startActivity(Intent(it, SettingsDocumentConfirmationActivity::class.java)) }
            }
        }
        documentConfirmationPreference?.isVisible = visible
    }

    override fun setPushPreferencesVisible(visible: Boolean) {
        mainPushSwitchPreference.isVisible = visible
        // Chat visibility follows the Mellelor session, not the visible argument.
        chatPushSwitchPreference.isVisible = mellelorSessionManager.isActive()
    }

    /**
     * If the employees item is missing, the count is dropped without error.
     */
    override fun setEmployeesBadgeCount(count: Int) {
        employeesPreference?.setBadgeCount(count)
    }

    /**
     * The switch is inverted relative to the stored setting: checked means secure mode is off and
     * screenshots are allowed.
     */
    override fun showScreenshotPreference() {
        val isSecureDisabled = !screenSecurityConfig.isSecureEnabled()

        screenshotSwitchPreference?.isVisible = true

        screenshotSwitchPreference?.isChecked = isSecureDisabled

        screenshotSwitchPreference?.setOnPreferenceChangeListener { _, newValue ->
            val isSecureEnabled = !(newValue as Boolean)

            screenSecurityConfig.setSecureFor(this, isSecureEnabled)

            SecureScreenHelper.setSecureScreen(requireActivity(), isSecureEnabled)

            if (!isSecureEnabled) showAppRestartDialog()

            true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The XML must be inflated before any preference delegate is read, because each delegate
        // looks its item up in this hierarchy.
        addPreferencesFromResource(R.xml.settings)
        // Every handler here uses context?.let, so a click delivered after the fragment detaches
        // starts nothing.
        taxesPreference?.setDebouncedClick {
            context?.let { it.startActivity(Intent(it, VelviNexActivity::class.java)) }
        }
        organizationPreference?.setDebouncedClick {
            context?.let { it.startActivity(Intent(it, OrganizationInfoActivity::class.java)) }
        }
        employeesPreference?.setDebouncedClick {
            context?.let { it.startActivity(Intent(it, EmployeeListActivity::class.java)) }
        }
        notificationsPreference?.setDebouncedClick {
            context?.let { it.startActivity(Intent(it, NotificationSettingsActivity::class.java)) }
        }
        signKeyPasswordPreference?.setDebouncedClick {
            context?.let { it.startActivity(Intent(it, SettingsSignKeyPasswordActivity::class.java)) }
        }
        deviceListPreference?.setDebouncedClick {
            context?.let { it.startActivity(Intent(it, DeviceListActivity::class.java)) }
        }
        // As with document confirmation, authInteractor.isOn diverts the click to the demo-mode
        // toast.
        pinPreference?.setDebouncedClick {
            if (authInteractor.isOn) {
                showToastRes(R.string.dialog_demo_mode_description)
            } else {
                context?.let { it.startActivity(Intent(it, SettingsPinActivity::class.java)) }
            }
        }
        localePreference?.setDebouncedClick {
            context?.let { it.startActivity(Intent(it, LocaleChangeActivity::class.java)) }
        }
    }

    @SuppressLint("CheckResult")
    override fun initPushPreferences() {
        // A logged-out session leaves both switches unchecked and disabled, and returns before any
        // listener is set, so neither switch can be toggled.
        if (sessionManager.isLoggedOut) {
            mainPushSwitchPreference.isChecked = false
            mainPushSwitchPreference.isEnabled = false

            chatPushSwitchPreference.isChecked = false
            chatPushSwitchPreference.isEnabled = false
            return
        }

        // The main switch stays disabled here. showActiveDevice and setMainPushChecked are the
        // methods in this class that enable it again.
        mainPushSwitchPreference.isEnabled = false

        // The chat listener and state are set up only while a Mellelor session is active.
        if (mellelorSessionManager.isActive()) setupChatPushPreference()
    }

    override fun setDocumentConfirmationSummary(summary: String) {
        documentConfirmationPreference?.summary = summary
    }

    override fun setSignKeyPasswordSummary(summary: String) {
        signKeyPasswordPreference?.summary = summary
    }

    /**
     * Sets up the main switch from the active device. The switch is on only when the status is
     * CURRENT, the stored flag is on and the MAIN channel is enabled. A device with any other
     * status always starts unchecked, even when both other conditions hold.
     */
    override fun showActiveDevice(model: ActiveDevice) {
        val isCurrentDevice = model.status == DeviceStatus.CURRENT

        mainPushSwitchPreference.isChecked = isCurrentDevice && biometricController.isVskPushEnabled() && NotificationChannelChecker.isEnabled(requireContext(), NotificationChannel.MAIN)

        mainPushSwitchPreference.isEnabled = true

        updateSwitchSummary(mainPushSwitchPreference, NotificationChannelChecker.isEnabled(requireContext(), NotificationChannel.MAIN))

        mainPushSwitchPreference.setOnPreferenceChangeListener { _, newValue ->
            val context = requireContext()

            if (!AuthChecker.isAuthorized(context)) {
                DialogFactory.INSTANCE.createThreeButtonDialog(
                    getString(R.string.permission_justification_title),
                    getString(R.string.permission_justification_message_not_auth),
                    getString(R.string.permission_justification_preposition),
                    getString(R.string.common_cancel),
                    { FileShareUtils.openAppSettings(requireContext()) }, {}, {}
                ).show(childFragmentManager, FragmentUtils.tagOf(this))
                return@setOnPreferenceChangeListener false
            }

            val channel = NotificationChannel.MAIN

            if (!NotificationChannelChecker.isEnabled(requireContext(), channel)) {
                showPermissionDialog(channel)
                return@setOnPreferenceChangeListener false
            }

            // The listener runs before the switch changes, so isChecked still holds the old value.
            // This branch therefore fires when the switch is being turned on for a device that is
            // not current.
            if (!isCurrentDevice && !mainPushSwitchPreference.isChecked) {
                // The first callback starts GenerateKeyService, and the other two set the switch
                // back off. Because the listener still returns true, the switch turns on while the
                // dialog is open, and this branch never writes the stored flag.
                DialogFactory.INSTANCE.createThreeButtonDialog(
                    getString(R.string.not_current_device_warning_title),
                    getString(R.string.not_current_device_warning_message),
                    getString(R.string.permission_justification_preposition),
                    getString(R.string.common_cancel),
                    {
                        // The fragment's context is read when the button is pressed, and nothing
                        // starts if the fragment has been detached by then.
                        this@SettingsFragment.context?.let {
                            GenerateKeyService.launcher.start(it, Intent(it, GenerateKeyService::class.java))
                        }
                    },
                    { mainPushSwitchPreference.isChecked = false },
                    { mainPushSwitchPreference.isChecked = false }
                ).show(childFragmentManager, FragmentUtils.tagOf(this))
            } else {
                biometricController.setVskPushEnabled(newValue as Boolean)
            }

            return@setOnPreferenceChangeListener true
        }
    }

    /**
     * Each warning row is shown only when its own condition holds, and its click leads to the
     * matching settings page or dialog. The rows are fetched with hard casts, so unlike the
     * nullable delegates, a missing key or another preference type throws here.
     */
    override fun showNotificationWarnings(type: TaxRegime) {
        val potentialCriticalCategory = findPreference<PreferenceCategory>(getString(R.string.pref_key_warnings_category))
        val notificationDeniedWarning = findPreference<Preference>(getString(R.string.pref_key_notification_denied_warning)) as PreferenceArrow
        val isUnauthorized = !AuthChecker.isAuthorized(requireContext())
        notificationDeniedWarning.isVisible = isUnauthorized
        notificationDeniedWarning.setDebouncedClick {
            FileShareUtils.openAppSettings(requireContext())
        }

        val autostartRequiredWarning = findPreference<Preference>(getString(R.string.pref_key_autostart_required_warning)) as PreferenceArrow
        val isAutostartRequired = AutostartHelper.isAutostartRequired(requireContext(), true)
        autostartRequiredWarning.isVisible = isAutostartRequired
        autostartRequiredWarning.setDebouncedClick {
            AutostartHelper.showAutostartDialog(requireContext())
        }

        val dozeRequiredWarning = findPreference<Preference>(getString(R.string.pref_key_doze_required_warning)) as PreferenceArrow
        val isDozeRequired = AutostartHelper.isDozeRequired(requireContext(), true)
        dozeRequiredWarning.isVisible = isDozeRequired
        dozeRequiredWarning.setDebouncedClick {
            AutostartHelper.openDozeSettings(requireContext())
        }

        // Hidden when none of the warnings is shown, or when no push channel is available
        val isPotentialCriticalCategoryVisible = !(!isUnauthorized && !isAutostartRequired && !isDozeRequired)
                && (type.isEnabled || mellelorSessionManager.isActive())
        potentialCriticalCategory?.isVisible = isPotentialCriticalCategoryVisible
    }

    /**
     * The switch shows on only when enabled is true and the MAIN channel is on. It is enabled
     * again here, which lifts the lock that setupMainPushPreference's listener applies.
     */
    override fun setMainPushChecked(enabled: Boolean) {
        mainPushSwitchPreference.isChecked = enabled && NotificationChannelChecker.isEnabled(requireContext(), NotificationChannel.MAIN)

        mainPushSwitchPreference.isEnabled = true

        updateSwitchSummary(mainPushSwitchPreference, NotificationChannelChecker.isEnabled(requireContext(), NotificationChannel.MAIN))
    }

    override fun injectComponent(appComponent: AppComponent) {
        appComponent.settingsComponent().inject(this)
    }

    /**
     * If the header key is not found, the title is left unchanged.
     */
    override fun setHeaderTitle(text: String) {
        findPreference<Preference>(getString(R.string.pref_key_header))?.title = text
    }

    /**
     * An alternative setup for the main switch. Its initial state comes from the MAIN channel
     * alone, and an accepted change goes to the presenter instead of PushPreferences.
     */
    override fun setupMainPushPreference() {
        val channel = NotificationChannel.MAIN
        mainPushSwitchPreference.isChecked = NotificationChannelChecker.isEnabled(requireContext(), channel)

        updateSwitchSummary(mainPushSwitchPreference, NotificationChannelChecker.isEnabled(requireContext(), channel))

        mainPushSwitchPreference.setOnPreferenceChangeListener { _, newValue ->
            val context = requireContext()

            if (!AuthChecker.isAuthorized(context)) {
                showAuthRequiredDialog()
                return@setOnPreferenceChangeListener false
            }

            if (!NotificationChannelChecker.isEnabled(requireContext(), channel)) {
                showPermissionDialog(channel)
                return@setOnPreferenceChangeListener false
            }

            // The switch is disabled while the presenter handles setLockEnabled. This blocks
            // repeated toggles until setMainPushChecked or showActiveDevice enables it again.
            mainPushSwitchPreference.isEnabled = false
            presenter.setLockEnabled(newValue as Boolean)
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching after the view is destroyed matches the attach in onViewCreated.
        presenter.detachView()
    }

    override fun setNotificationsVisible(visible: Boolean) {
        // The category and the notifications entry are toggled together with the same flag.
        findPreference<PreferenceCategory>(getString(R.string.pref_key_notifications_category))?.isVisible = visible
        notificationsPreference?.isVisible = visible
    }

    /**
     * All nullable delegates below share this shape. Each resolves the key resource to a string,
     * looks the item up and safe-casts it, returning null when the item is absent or of another
     * type.
     */
    private class TaxesPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
        }
    }

    private class OrganizationPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
        }
    }

    private class EmployeesPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceBadgeAndArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceBadgeAndArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceBadgeAndArrow
        }
    }

    private class PinPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
        }
    }

    private class DocumentConfirmationPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
        }
    }

    private class SignKeyPasswordPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
        }
    }

    private class NotificationsPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
        }
    }

    private class ScreenshotSwitchPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, SwitchPreferenceCompat?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): SwitchPreferenceCompat? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? SwitchPreferenceCompat
        }
    }

    private class DeviceListPreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
        }
    }

    private class LocalePreferenceDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, PreferenceArrow?> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): PreferenceArrow? {
            return thisRef.findPreference<Preference>(thisRef.getString(key)) as? PreferenceArrow
        }
    }

    /**
     * Required variant. The key is resolved first so the exception message can include it, and a
     * missing or non-switch item throws IllegalStateException.
     */
    private class MainPushSwitchRequiredDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, SwitchPreferenceCompat> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): SwitchPreferenceCompat {
            val keyResolved = thisRef.getString(key)
            return thisRef.findPreference<Preference>(keyResolved) as? SwitchPreferenceCompat
                ?: throw IllegalStateException("Не найден Preference по ключу $keyResolved")
        }
    }

    /**
     * Same behaviour as MainPushSwitchRequiredDelegate, used for the chat switch.
     */
    private class ChatPushSwitchRequiredDelegate(private val key: Int) :
        ReadOnlyProperty<PreferenceFragmentCompat, SwitchPreferenceCompat> {
        override fun getValue(thisRef: PreferenceFragmentCompat, property: KProperty<*>): SwitchPreferenceCompat {
            val keyResolved = thisRef.getString(key)
            return thisRef.findPreference<Preference>(keyResolved) as? SwitchPreferenceCompat
                ?: throw IllegalStateException("Не найден Preference по ключу $keyResolved")
        }
    }
}
