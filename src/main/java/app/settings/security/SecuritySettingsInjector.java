/*
 * Static setters that assign the fragment's two public dependency fields. Until each one has been
 * called, the matching getter on SecuritySettingsFragment throws
 * UninitializedPropertyAccessException.
 */
package app.settings.security;

import app.documents6.ClearKeysUseCase;

import app.settings.SettingsValues;

public final class SecuritySettingsInjector {
    public static void setDisableFingerprintUseCase(SecuritySettingsFragment securitySettingsFragment, ClearKeysUseCase disableFingerprintUseCase) {
        securitySettingsFragment.disableFingerprintUseCase = disableFingerprintUseCase;
    }

    public static void setSettingsValues(SecuritySettingsFragment securitySettingsFragment, SettingsValues settingsValues) {
        securitySettingsFragment.settingsValues = settingsValues;
    }
}
