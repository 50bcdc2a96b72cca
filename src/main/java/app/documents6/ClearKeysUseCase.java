/*
 * Builds a Completable that wipes the stored fingerprint-protected PIN data: it clears the PIN
 * storage, removes the stored vector under a fixed key and switches the fingerprint setting off.
 * The Unit parameter carries nothing.
 */
package app.documents6;

import kotlin.Unit;

import app.settings.SettingsValues;

import kotlin.jvm.internal.Intrinsics;

import app.storage.prefs.FingerprintVectorStorage;
import app.storage.prefs.PinCodeStorage;

import usecase.ParamObservableUseCase;
import io.reactivex.rxjava3.core.Completable;

public final class ClearKeysUseCase extends ParamObservableUseCase<Unit> {
    private final PinCodeStorage encryptedByFingerPinStorage;
    private final FingerprintVectorStorage fingerprintIvStorage;
    private final SettingsValues settings;

    public ClearKeysUseCase(PinCodeStorage encryptedByFingerPinStorage, FingerprintVectorStorage fingerprintIvStorage, SettingsValues settings) {
        Intrinsics.checkNotNullParameter(encryptedByFingerPinStorage, "encryptedByFingerPinStorage");
        Intrinsics.checkNotNullParameter(fingerprintIvStorage, "fingerprintIvStorage");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.encryptedByFingerPinStorage = encryptedByFingerPinStorage;
        this.fingerprintIvStorage = fingerprintIvStorage;
        this.settings = settings;
    }

    /**
     * The steps run in this order; if one throws, the later ones are skipped and the Completable
     * ends with that error.
     */
    private static final void clearStoredKeys(ClearKeysUseCase clearKeysUseCase) {
        Intrinsics.checkNotNullParameter(clearKeysUseCase, "this$0");
        clearKeysUseCase.encryptedByFingerPinStorage.clear();
        clearKeysUseCase.fingerprintIvStorage.removeVector("com.melrinia.mobile.key");
        clearKeysUseCase.settings.setFingerprintEnabled(false);
    }

    @Override
    protected Completable createObservable(Unit unit) {
        // fromAction defers the work to subscription time, and each new subscription runs all
        // three steps again.
        Completable completable = Completable.fromAction(() -> clearStoredKeys(this));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }
}
