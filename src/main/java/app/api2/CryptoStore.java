/*
 * Declares key storage calls that all return directly; storeKey also takes an AuthResultCallback
 * and may throw GeneralSecurityException.
 */
package app.api2;

import core.Api;
import app.crypto2.AuthResultCallback;

import java.security.GeneralSecurityException;

public interface CryptoStore extends Api {

    boolean hasKey(String name);

    void clearKeys();

    void storeKey(String name, String data, AuthResultCallback callback)
            throws GeneralSecurityException;

    void saveKeyBytes(String name, byte[] key);
}
