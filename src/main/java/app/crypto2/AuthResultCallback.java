/*
 * Callbacks through which a fingerprint-gated cipher operation reports result bytes, errors, help
 * hints, lockout and the reset before a retry.
 */
package app.crypto2;

import app.errors.AppException;

/**AuthResultCallback *
 * Интерфейс обратный вызов от аутентификации
 */
public interface AuthResultCallback {

    void onSuccess(byte[] result);

    void onError(AppException exception);

    void onHelp(String helpString);

    void onLockout(String message);

    void onReset();

}
