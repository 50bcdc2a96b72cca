package app.api2;

import base.BaseService;
import app.crypto2.AuthResultCallback;
import io.reactivex.rxjava3.core.Completable;

public interface CryptoService extends BaseService {
    /**
     * Only setPin returns Completable; every other member is synchronous.
     */
    Completable setPin(String pin);

    void resetAttempts();

    void cancel();

    void clearState();

    boolean isBlocked();

    int getAttempts();

    void authenticate(AuthResultCallback authResultCallback);

    int getAttemptLimit();

    // The PIN confirmation screen's presenter (app.pin2.PinPresenter) names the members above
    // after what they mean on that screen.

    default boolean isBiometricEnabled() {
        return isBlocked();
    }

    default int getAttemptsLeft() {
        return getAttempts();
    }

    default int getMaxAttempts() {
        return getAttemptLimit();
    }

    default void resetPin() {
        clearState();
    }

    default Completable encryptPin(String pin) {
        return setPin(pin);
    }

    /**
     * A PIN that passed starts a fresh attempt count.
     */
    default void onPinVerified() {
        resetAttempts();
    }
}
