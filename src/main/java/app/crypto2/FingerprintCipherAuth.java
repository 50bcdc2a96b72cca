/*
 * Encrypts or decrypts a byte array behind a fingerprint prompt. encrypt and decrypt each cancel
 * any pending attempt, build a keystore-backed cipher for either the default alias (EmptyKey) or a
 * per-id alias (KeyId), and hand it to FingerprintManagerCompat.authenticate with an AuthCallback.
 * On success, the authenticated cipher's doFinal processes the data. Errors, help messages and
 * lockouts are forwarded to the caller's AuthResultCallback. The cancellation signal and the
 * main-looper handler are shared state: a lockout posts a retry on the handler tagged with this
 * instance, which cancelAuthentication removes.
 */
package app.crypto2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import app.errors.PlainException;
import app.errors.WrappedException;

import app.fingerprint.crypto.EmptyKey;
import app.fingerprint.crypto.KeyId;
import app.fingerprint.crypto.SealedKey;

import app.resources.ResourceIds;

import app.storage.prefs.FingerprintVectorStorage;

import javax.crypto.Cipher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** FingerprintCipherAuth *
 * Класс шифрования данных по средствам аутинтификации по отпечатку пальцев
 *
 * @property fingerprintManager FingerprintManagerCompat
 * @property ivStorage хранилище векторов FingerprintVectorStorage
 */
@SuppressLint("RestrictedApi")
public final class FingerprintCipherAuth {

    /**
     * Signal of the single authentication in flight; it is replaced on every request and is null
     * once cancelled.
     */
    private CancellationSignal cancellationSignal;

    private final FingerprintManagerCompat fingerprintManager;
    private final KeyStoreCipher keyStoreCipher;
    /**
     * Bound to the main looper; lockout retries are posted with this instance as the token so they
     * can be removed in one call.
     */
    private final Handler handler;

    public FingerprintCipherAuth( FingerprintManagerCompat fingerprintManager,  FingerprintVectorStorage ivStorage) {
        Intrinsics.checkNotNullParameter(fingerprintManager, "fingerprintManager");
        Intrinsics.checkNotNullParameter(ivStorage, "ivStorage");

        this.fingerprintManager = fingerprintManager;
        this.keyStoreCipher = new KeyStoreCipher(ivStorage);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void decrypt( SealedKey type,  byte[] dataToDecrypt,  AuthResultCallback callback) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dataToDecrypt, "dataToDecrypt");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Any earlier prompt and its pending retry are stopped first, so only the newest request
        // can reach a callback.
        cancelAuthentication();
        cancellationSignal = new CancellationSignal();
        Cipher cipher;
        // EmptyKey selects the shared default key and KeyId selects a key per id; any other
        // subtype throws before a prompt is shown. Keystore failures while preparing the cipher
        // are rethrown here, synchronously, not passed to the callback.
        if (type instanceof EmptyKey) {
            cipher = keyStoreCipher.getCipher(false);
        } else {
            if (!(type instanceof KeyId)) {
                throw new NoWhenBranchMatchedException();
            }

            cipher = keyStoreCipher.getKeyCipher(((KeyId) type).getKeyId(), false);
        }
        fingerprintManager.authenticate(new FingerprintManagerCompat.CryptoObject(cipher),
                0, cancellationSignal, new AuthCallback(type, dataToDecrypt, callback, false), null);
    }

    public final void encrypt( SealedKey type,  byte[] dataToCrypt,  AuthResultCallback callback) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dataToCrypt, "dataToCrypt");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Same flow as decrypt, but preparing the cipher for encryption regenerates the alias's
        // key and stores a new IV, so data encrypted earlier under that alias can no longer be
        // decrypted.
        cancelAuthentication();
        cancellationSignal = new CancellationSignal();
        Cipher cipher;
        if (type instanceof EmptyKey) {
            cipher = keyStoreCipher.getCipher(true);
        } else {
            if (!(type instanceof KeyId)) {
                throw new NoWhenBranchMatchedException();
            }

            cipher = keyStoreCipher.getKeyCipher(((KeyId) type).getKeyId(), true);
        }

        fingerprintManager.authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0,
                cancellationSignal, new AuthCallback(type, dataToCrypt, callback, true), null);
    }

    public final void cancelAuthentication() {
        // Only runnables posted with this instance as the token are removed, which here means
        // pending lockout retries.
        handler.removeCallbacksAndMessages(this);
        CancellationSignal signal = cancellationSignal;
        if (signal != null) {
            signal.cancel();
        }

        cancellationSignal = null;
    }

    public static final class Companion {

        private Companion() {
        }

    }

    /**
     * Inner class, so it can use the outer handler and re-run encrypt or decrypt. It keeps the
     * original request so the operation can be replayed with the same data and callback.
     */
    private final class AuthCallback extends FingerprintManagerCompat.AuthenticationCallback {

        private final SealedKey type;
        private final byte[] dataToProcess;
        private final AuthResultCallback callback;
        private final boolean encrypt;

        public AuthCallback( SealedKey type,
                             byte[] dataToCrypt,
                             AuthResultCallback callback,
                             boolean encrypt) {
            super();
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(dataToCrypt, "dataToCrypt");
            Intrinsics.checkNotNullParameter(callback, "callback");

            this.type = type;
            this.dataToProcess = dataToCrypt;
            this.callback = callback;
            this.encrypt = encrypt;
        }

        @Override
        public void onAuthenticationError(int errorCode,  CharSequence errString) {
            Intrinsics.checkNotNullParameter(errString, "errString");

            super.onAuthenticationError(errorCode, errString);
            // Code 5 ends the attempt without any callback. Code 7 is handled as a lockout, and
            // every other code is reported through onError with the system message.
            switch (errorCode) {
                case 5:
                    break;
                case 7:
                    callback.onLockout(errString.toString());
                    Handler mainHandler = handler;
                    // Retry the same operation once the lockout period has passed
                    mainHandler.postAtTime(() -> {
                        callback.onReset();
                        if (encrypt) {
                            encrypt(type, dataToProcess, callback);
                        } else {
                            decrypt(type, dataToProcess, callback);
                        }

                    }, FingerprintCipherAuth.this, SystemClock.uptimeMillis() + 30000L);
                    break;
                default:
                    callback.onError(new PlainException(errString.toString()));
                    break;
            }

        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            // Called for a finger that does not match; authentication is not ended here, so
            // further attempts can still follow.
            callback.onError(new WrappedException(ResourceIds.fingerprint_not_recognized));
        }

        @Override
        public void onAuthenticationHelp(int helpCode,  CharSequence helpString) {
            Intrinsics.checkNotNullParameter(helpString, "helpString");
            super.onAuthenticationHelp(helpCode, helpString);
            callback.onHelp(helpString.toString());
        }

        @Override
        public void onAuthenticationSucceeded( FingerprintManagerCompat.AuthenticationResult resultCipher) {
            Intrinsics.checkNotNullParameter(resultCipher, "resultCipher");

            super.onAuthenticationSucceeded(resultCipher);

            try {
                // This is the cipher passed into authenticate, now usable after authentication.
                // doFinal processes the whole buffer in one step.
                Cipher cipher = resultCipher.getCryptoObject().getCipher();
                byte[] result;
                if (cipher != null) {
                    result = cipher.doFinal(dataToProcess);
                } else {
                    result = null;
                }

                // If the result carried no cipher, this check throws, the catch below reports a
                // crypto error, and onSuccess only ever receives non-null bytes.
                Intrinsics.checkNotNull(result);
                callback.onSuccess(result);
            } catch ( Throwable e) {
                // Any failure from doFinal, such as a padding error from a mismatched key or IV,
                // is reported with the crypto error resource.
                callback.onError(new WrappedException(ResourceIds.fingerprint_crypto_error, e));
            }

        }
    }

    public static final Companion Companion = new Companion();
}
