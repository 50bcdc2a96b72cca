package app.documents2;

import app.api2.CryptoStore;
import app.base.BaseViewModel;
import app.crypto2.AuthResultCallback;
import app.crypto2.FingerprintCipherAuth;
import app.fingerprint.crypto.KeyId;
import app.model.enums.LockPolicy;
import app.security3.SignKeyPasswordStore;
import app.storage.prefs.PasswordRequestStorage;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Implements CryptoStore by encrypting the sign key password through the fingerprint processor and
 * saving the encrypted bytes by key id.
 */
public final class FingerprintKeyInteractor extends BaseViewModel implements CryptoStore {
    private final SignKeyPasswordStore encryptedByFingerSignKeyStorage;

    private final PasswordRequestStorage requestSignKeyPasswordStorage;

    private final FingerprintCipherAuth fingerprintProcessor;

    public FingerprintKeyInteractor(SignKeyPasswordStore encryptedByFingerSignKeyStorage, PasswordRequestStorage requestSignKeyPasswordStorage, FingerprintCipherAuth fingerprintProcessor) {
        super();
        Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
        Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
        this.encryptedByFingerSignKeyStorage = encryptedByFingerSignKeyStorage;
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.fingerprintProcessor = fingerprintProcessor;
    }

    // True when fingerprint is the chosen password request and no encrypted password is stored for the key yet
    @Override
    public boolean hasKey(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Both conditions must hold. If an encrypted password already exists for the key, the
        // result is false even under the fingerprint policy.
        return this.requestSignKeyPasswordStorage.getPasswordRequest() == LockPolicy.FINGERPRINT && !this.encryptedByFingerSignKeyStorage.hasPassword(keyId);
    }

    /**
     * hasKey under the name the letter interactor asks it.
     */
    public boolean isAllowed(String keyId) {
        return hasKey(keyId);
    }

    /**
     * hasKey under the name the operations list's documents ask it.
     */
    public boolean isPasswordSet(String keyId) {
        return hasKey(keyId);
    }

    /**
     * hasKey under the name the document wizard's service asks it: whether to offer keeping the
     * key's password under the fingerprint after signing.
     */
    public boolean checkKey(String keyId) {
        return hasKey(keyId);
    }

    /**
     * Whether an encrypted password of the key is kept under the fingerprint.
     */
    public boolean hasPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.encryptedByFingerSignKeyStorage.hasPassword(keyId);
    }

    /**
     * hasKey under the name the constructor documents ask it: whether to offer keeping the key's
     * password under the fingerprint.
     */
    public boolean hasStoredKey(String keyId) {
        return hasKey(keyId);
    }

    @Override
    public void clearKeys() {
        // Only cancels the pending authentication. Stored encrypted passwords are kept.
        this.fingerprintProcessor.cancelAuthentication();
    }

    @Override
    public void storeKey(String keyId, String password, AuthResultCallback callback) throws GeneralSecurityException {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");

        try {
            FingerprintCipherAuth processor = this.fingerprintProcessor;
            KeyId id = new KeyId(keyId);
            Charset charset = Charsets.UTF_8;
            // The password is encoded as UTF-8, so decryption must decode with UTF-8 as well.
            byte[] passwordBytes = password.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(passwordBytes, "getBytes(...)");
            // The result goes to the callback and is not stored here. saveKeyBytes persists it
            // under the same key id.
            processor.encrypt(id, passwordBytes, callback);
        } catch (Exception e) {
            // Cancels authentication before rethrowing so no authentication is left running.
            // Exceptions that are not GeneralSecurityException pass through without this cancel;
            // the crypto code throws it unchecked, so it is told apart here.
            if (e instanceof GeneralSecurityException) {
                this.fingerprintProcessor.cancelAuthentication();
            }
            throw e;
        }
    }

    @Override
    public void saveKeyBytes(String keyId, byte[] encryptedPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(encryptedPassword, "encryptedPassword");
        // Stores the encrypted bytes as given under keyId, which is what makes hasKey return false
        // afterwards.
        this.encryptedByFingerSignKeyStorage.savePassword(keyId, encryptedPassword);
    }
}
