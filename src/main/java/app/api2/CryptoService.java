package app.api2;

import base.BaseService;
import app.crypto2.AuthResultCallback;
import io.reactivex.rxjava3.core.Completable;

public interface CryptoService extends BaseService {
    /**
     * Only setPin returns b_2; every other member is synchronous.
     */
    Completable setPin(String pin);

    void resetAttempts();

    void cancel();

    void clearState();

    boolean isBlocked();

    int getAttempts();

    void authenticate(AuthResultCallback authResultCallback);

    int getAttemptLimit();
}
