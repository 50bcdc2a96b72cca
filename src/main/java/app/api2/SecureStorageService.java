package app.api2;

import base.BaseService;
import app.crypto2.AuthResultCallback;
import app.model.DeviceCredentialsAndToken;
import io.reactivex.rxjava3.core.Single;

import java.security.GeneralSecurityException;

public interface SecureStorageService extends BaseService {
    Single<DeviceCredentialsAndToken> getCredentials(String pin);

    void resetAttempts();

    void cancel();

    void clearState();

    boolean isBlocked();

    int getAttempts();

    /**
     * Declares the checked GeneralSecurityException, which CryptoService.authenticate does not, so
     * callers must handle it.
     */
    void authenticate(AuthResultCallback authResultCallback) throws GeneralSecurityException;

    int getAttemptLimit();

    boolean hasCredentials();
}
