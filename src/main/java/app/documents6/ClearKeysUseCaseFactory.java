/*
 * Dagger factory for ClearKeysUseCase. It holds one provider per constructor argument, and on each
 * get it pulls a value from every provider and builds a new use case.
 */
package app.documents6;

import app.settings.SettingsValues;

import dagger.internal.Factory;

import app.storage.prefs.FingerprintVectorStorage;
import app.storage.prefs.PinCodeStorage;
import javax.inject.Provider;

public final class ClearKeysUseCaseFactory implements Factory<ClearKeysUseCase> {
    private final Provider<PinCodeStorage> encryptedByFingerPinStorageProvider;
    private final Provider<FingerprintVectorStorage> fingerprintIvStorageProvider;
    private final Provider<SettingsValues> settingsProvider;

    public ClearKeysUseCaseFactory(Provider<PinCodeStorage> provider, Provider<FingerprintVectorStorage> provider2, Provider<SettingsValues> provider3) {
        this.encryptedByFingerPinStorageProvider = provider;
        this.fingerprintIvStorageProvider = provider2;
        this.settingsProvider = provider3;
    }

    /**
     * Builds the factory; same as calling the constructor with the three providers.
     */
    public static ClearKeysUseCaseFactory create(Provider<PinCodeStorage> provider, Provider<FingerprintVectorStorage> provider2, Provider<SettingsValues> provider3) {
        return new ClearKeysUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Builds a use case directly from ready values, bypassing the providers; get delegates here.
     */
    public static ClearKeysUseCase newInstance(PinCodeStorage pinCodeStorage, FingerprintVectorStorage fingerprintVectorStorage, SettingsValues settingsValues) {
        return new ClearKeysUseCase(pinCodeStorage, fingerprintVectorStorage, settingsValues);
    }

    @Override
    public ClearKeysUseCase get() {
        // Each call asks every provider again, so whether the storages and settings are shared
        // depends on their bindings, not on this factory.
        return newInstance(this.encryptedByFingerPinStorageProvider.get(), this.fingerprintIvStorageProvider.get(), this.settingsProvider.get());
    }
}
