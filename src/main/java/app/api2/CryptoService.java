package app.api2;

import base.BaseService;
import app.crypto2.AuthResultCallback;
import ws.b_2;

public interface CryptoService extends BaseService {
    /**
     * Only setPin returns b_2; every other member is synchronous.
     */
    b_2 setPin(String pin);

    void resetAttempts();

    void cancel();

    void clearState();

    boolean isBlocked();

    int getAttempts();

    void authenticate(AuthResultCallback authResultCallback);

    int getAttemptLimit();
}
