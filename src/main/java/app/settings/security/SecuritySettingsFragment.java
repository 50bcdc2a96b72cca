/*
 * Security settings screen with a PIN change entry and a fingerprint switch, both gated on PIN
 * confirmation. Changing the PIN starts PinConfirmActivity, then on success PinResetActivity with
 * a string taken from the confirmation result, then shows a toast. Toggling fingerprint restores
 * the switch and confirms the PIN through a separate launcher. It then either runs the disable use
 * case or opens SetFingerprintActivity, depending on the switch's restored state. onResume
 * re-syncs the switch from SettingsValues, and both injected dependencies must be assigned through
 * SecuritySettingsInjector before use.
 */
package app.settings.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.util2.BiometricChecker;
import app.documents6.ClearKeysUseCase;
import app.payment.form.FragmentArgsKt;
import app.payment.form.PreferenceKt;
import app.resources.ResourceIds;
import app.resources.XmlResourceIds;
import app.util.IntentExtras;

import app.ui.base.BasePreferenceFragment;

import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

import app.di.AppComponent;

import fingerprint.FingerprintSourceDefault;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import app.settings.SettingsValues;

import usecase.ParamObservableUseCase;

public final class SecuritySettingsFragment extends BasePreferenceFragment {

    /**
     * Each delegate resolves its preference on every read. This one can return null, while the
     * fingerprint delegate throws if its key is missing.
     */
    private final ReadOnlyProperty preferenceChangePin = new PreferenceDelegate(ResourceIds.settings_preference_key_pin_change);

    private final ReadOnlyProperty preferenceUseFingerprint = new SwitchPreferenceDelegate(ResourceIds.settings_preference_key_use_fingerprint);

    /**
     * Started from onPinConfirmResult. Its result only triggers the success toast.
     */
    private final ActivityResultLauncher<Intent> pinResetLauncher;

    private final ActivityResultLauncher<Intent> pinConfirmLauncher;

    private final ActivityResultLauncher<Intent> fingerprintLauncher;

    public ClearKeysUseCase disableFingerprintUseCase;

    public SettingsValues settingsValues;

    /**
     * Property descriptors handed to the delegates: index 0 for preferenceChangePin and index 1
     * for preferenceUseFingerprint. The order must match the getters below.
     */
    static final KProperty<?>[] preferenceDelegates = {Reflection.property1(new PropertyReference1Impl(SecuritySettingsFragment.class, "preferenceChangePin", "getPreferenceChangePin()Landroidx/preference/Preference;", 0)), Reflection.property1(new PropertyReference1Impl(SecuritySettingsFragment.class, "preferenceUseFingerprint", "getPreferenceUseFingerprint()Landroidx/preference/SwitchPreferenceCompat;", 0))};

    public SecuritySettingsFragment() {
        // Registration happens in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created. Two of these launchers start the same
        // PinConfirmActivity, and the launcher used decides whether the result continues into a
        // PIN reset or a fingerprint change.
        this.pinResetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> onPinResetResult(this, activityResult));
        this.pinConfirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> onPinConfirmResult(this, activityResult));
        this.fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> onFingerprintConfirmResult(this, activityResult));
    }

    private final Preference getPreferenceChangePin() {
        return (Preference) this.preferenceChangePin.getValue(this, preferenceDelegates[0]);
    }

    private final SwitchPreferenceCompat getPreferenceUseFingerprint() {
        return (SwitchPreferenceCompat) this.preferenceUseFingerprint.getValue(this, preferenceDelegates[1]);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        // The preference hierarchy has to be loaded first: both getters look up preferences in it,
        // and getPreferenceUseFingerprint throws if the switch is absent.
        addPreferencesFromResource(XmlResourceIds.security_settings);
        BiometricChecker biometricChecker = BiometricChecker.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Without fingerprint hardware the switch is hidden. Hardware that cannot be used leaves
        // the switch visible but unchecked, disabled and explained by a summary, and a disabled
        // switch also stays unchecked in onResume.
        if (biometricChecker.isFingerprintHardwarePresent(requireContext)) {
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            if (!biometricChecker.canUseFingerprint(requireContext2)) {
                getPreferenceUseFingerprint().setChecked(false);
                getPreferenceUseFingerprint().setEnabled(false);
                getPreferenceUseFingerprint().setSummary(getString(ResourceIds.fingerprint_unavailable));
            }
        } else {
            getPreferenceUseFingerprint().setVisible(false);
        }
        Preference preferenceChangePin = getPreferenceChangePin();
        // The PIN change entry is optional: PreferenceDelegate returns null when its key is
        // missing, so the handler is attached only when the entry exists.
        if (preferenceChangePin != null) {
            PreferenceKt.setDebouncedClick(preferenceChangePin, new Function0() {
                @Override
                public Object invoke() {
                    confirmPin();
                    return Unit.INSTANCE;
                }

                public final void confirmPin() {
                    // Uses pinConfirmLauncher, so a confirmed PIN continues to the reset screen in
                    // onPinConfirmResult.
                    SecuritySettingsFragment.this.pinConfirmLauncher.launch(new Intent(SecuritySettingsFragment.this.requireContext(), (Class<?>) PinConfirmActivity.class));
                }
            });
        }
        PreferenceKt.setDebouncedAction(getPreferenceUseFingerprint(), new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((SwitchPreferenceCompat) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(SwitchPreferenceCompat switchPreferenceCompat) {
                Intrinsics.checkNotNullParameter(switchPreferenceCompat, "it");
                final SecuritySettingsFragment securitySettingsFragment = SecuritySettingsFragment.this;
                // Keep the previous state until the PIN is confirmed
                switchPreferenceCompat.setChecked(!switchPreferenceCompat.isChecked());
                // Launching through fingerprintLauncher sends the confirmation to
                // onFingerprintConfirmResult. That handler reads the restored switch state to
                // choose between disabling and enrolling.
                securitySettingsFragment.fingerprintLauncher.launch(new Intent(securitySettingsFragment.requireContext(), (Class<?>) PinConfirmActivity.class));
            }
        });
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // The getters for disableFingerprintUseCase and settingsValues throw until those fields
        // are assigned, so this must run before either is read.
        appComponent.plusSecuritySettings().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after each return from the launched screens, so the switch shows the stored
        // setting. A disabled switch is forced off whatever the setting says.
        getPreferenceUseFingerprint().setChecked(getPreferenceUseFingerprint().isEnabled() && getSettingsValues().isFingerprintEnabled());
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is unset, so the trailing return
     * is never reached.
     */
    public final ClearKeysUseCase getDisableFingerprintUseCase() {
        ClearKeysUseCase clearKeysUseCase = this.disableFingerprintUseCase;
        if (clearKeysUseCase != null) {
            return clearKeysUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disableFingerprintUseCase");
        return null;
    }

    private static final void onPinResetResult(SecuritySettingsFragment securitySettingsFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Only a RESULT_OK reset shows the success toast; a cancelled reset gives no feedback.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            FragmentArgsKt.showToastRes$default(securitySettingsFragment, ResourceIds.pin_change_success, 0, 2, (Object) null);
        }
    }

    private static final void onPinConfirmResult(SecuritySettingsFragment securitySettingsFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent data = activityResult.getData();
        // Requires both a RESULT_OK code and result data. The string extra from the confirmation
        // screen is copied under a different key into the reset intent, and it may be null if the
        // confirmation sent none.
        if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
            String stringExtra = data.getStringExtra("OAjo9Q512JKAg623Ge5N");
            ActivityResultLauncher<Intent> activityResultLauncher = securitySettingsFragment.pinResetLauncher;
            Intent intent = new Intent(securitySettingsFragment.requireContext(), (Class<?>) PinResetActivity.class);
            intent.putExtra("HzOo2n235Og6SsQW5yyh3b3", stringExtra);
            activityResultLauncher.launch(intent);
        }
    }

    private static final void onFingerprintConfirmResult(SecuritySettingsFragment securitySettingsFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            // The switch still shows the old state: checked means the user turns fingerprint off
            if (securitySettingsFragment.getPreferenceUseFingerprint().isChecked()) {
                // Runs the use case with all default arguments. The switch is not touched here;
                // onResume sets it from SettingsValues when the fragment next resumes.
                ParamObservableUseCase.execute$default(securitySettingsFragment.getDisableFingerprintUseCase(), null, null, null, 7, null);
                return;
            }
            Intent data = activityResult.getData();
            // A missing extra becomes an empty string before it is passed to
            // SetFingerprintActivity.
            String stringExtra = data != null ? IntentExtras.getStringExtra(data, "OAjo9Q512JKAg623Ge5N") : null;
            if (stringExtra == null) {
                stringExtra = "";
            }
            SetFingerprintActivity.SetFingerprintCompanion companion = SetFingerprintActivity.companion;
            Context requireContext = securitySettingsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Started with plain startActivity, so no result comes back, and only onResume
            // refreshes the switch.
            securitySettingsFragment.startActivity(companion.createIntent(requireContext, stringExtra, FingerprintSourceDefault.INSTANCE));
        }
    }

    /**
     * Same unset-field guard as getDisableFingerprintUseCase.
     */
    public final SettingsValues getSettingsValues() {
        SettingsValues settingsValues = this.settingsValues;
        if (settingsValues != null) {
            return settingsValues;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsValues");
        return null;
    }
}
