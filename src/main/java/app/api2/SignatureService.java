package app.api2;

import base.BaseService;
import io.reactivex.rxjava3.core.Completable;

public interface SignatureService extends BaseService {
    /**
     * oldPin and newPin are both Strings; passing them swapped still compiles.
     */
    Completable changePin(String oldPin, String newPin);

    boolean isBiometricAvailable();

    /**
     * The changed PIN is kept for the fingerprint sign-in only where the device has fingerprint.
     */
    default boolean shouldSavePin() {
        return isBiometricAvailable();
    }
}
