/*
 * Declares PIN sign-in: login with a PIN emits DeviceCredentialsAndToken, and startListening takes
 * an AuthResultCallback and may throw GeneralSecurityException. The other members are synchronous
 * state queries, counters and resets.
 */
package app.api2;

import base.BaseService;
import app.crypto2.AuthResultCallback;
import app.model.DeviceCredentialsAndToken;
import io.reactivex.rxjava3.core.Single;

import java.security.GeneralSecurityException;

public interface SecureStorageService extends BaseService {
    Single<DeviceCredentialsAndToken> login(String pin);

    void onAuthSuccess();

    void cancel();

    void reset();

    boolean isAutoLoginEnabled();

    int getAttemptsCount();

    void startListening(AuthResultCallback authResultCallback) throws GeneralSecurityException;

    int getMaxAttempts();

    boolean isActive();
}
