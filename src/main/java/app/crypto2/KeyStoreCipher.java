/*
 * Produces AES/CBC/PKCS7Padding ciphers backed by Android Keystore keys that are marked as
 * requiring user authentication, one key per alias. Preparing a cipher for encryption deletes and
 * regenerates the alias's key, then saves the cipher's IV in FingerprintVectorStorage under that
 * alias. Decryption reuses the existing key and the saved IV. The KeyStore and KeyGenerator are
 * created lazily on first use and shared across calls. Checked exceptions leave unchanged, through
 * rethrow.
 */
package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import app.storage.prefs.FingerprintVectorStorage;

import app.util.FragmentUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**KeyStoreCipher *
 * Класс шифрования данных через хранилище ключей
 *
 * @property ivStorage Хранилище инициализиующих векторов
 */
public final class KeyStoreCipher {

    private final FingerprintVectorStorage ivStorage;
    /**
     * Both providers are created on first access, and a failure to create one is rethrown at that
     * point.
     */
    private final Lazy /*<KeyGenerator>*/ keyGenerator;
    private final Lazy /*<KeyStore>*/ keyStore;

    public KeyStoreCipher(FingerprintVectorStorage ivStorage) {
        Intrinsics.checkNotNullParameter(ivStorage, "ivStorage");

        this.ivStorage = ivStorage;
        this.keyGenerator = LazyKt.lazy(() -> createKeyGenerator());
        this.keyStore = LazyKt.lazy(() -> createKeyStore());
    }

    private final Cipher createCipher() {
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            return instance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The generator is re-initialised with this alias's spec on every call. generateKey stores the
     * new key in the Android Keystore under the alias.
     */
    private final void createKey(String keyname) throws InvalidAlgorithmParameterException {
        getKeyGenerator().init(new KeyGenParameterSpec.Builder(keyname,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes("CBC")
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings("PKCS7Padding").build());
        getKeyGenerator().generateKey();
    }

    private final KeyGenerator createKeyGenerator() {
        try {
            KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            return instance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing when the alias is absent. If deletion fails, it logs, regenerates a key under
     * the same alias and deletes again; a second failure propagates.
     */
    private final void deleteKey(String keyname) throws InvalidAlgorithmParameterException, KeyStoreException {
        if (getKeyStore().containsAlias(keyname)) {
            try {
                getKeyStore().deleteEntry(keyname);
            } catch (KeyStoreException e) {
                FragmentUtils.logFailure(this);
                createKey(keyname);
                getKeyStore().deleteEntry(keyname);
            }
        }
    }

    private final KeyGenerator getKeyGenerator() {
        return (KeyGenerator) keyGenerator.getValue();
    }

    private final KeyStore getKeyStore() {
        return (KeyStore) keyStore.getValue();
    }

    private final KeyStore createKeyStore() {
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            return instance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private final void initCipher(Cipher cipher, String keyname, boolean isEncryption) {
        try {
            if (keyname.length() == 0) {
                throw new Exception("Алиас хранилища ключей не может быть пустым");
            } else {
                try {
                    // The keystore must be loaded before any alias query. The Android Keystore
                    // needs no stream or password, hence null.
                    getKeyStore().load(null);
                    if (isEncryption) {
                        // Encryption always starts from a fresh key. The check after deletion
                        // ensures the old key is gone, so the new IV is paired with the new key.
                        deleteKey(keyname);
                        if (getKeyStore().containsAlias(keyname)) {
                            throw new Exception("Ошибка при работе с хранилищем ключей. Ошибка удаления ключа");
                        }

                        createKey(keyname);
                    }

                    // Keystore keys here have no password, hence null.
                    Key key = getKeyStore().getKey(keyname, null);
                    if (isEncryption) {
                        cipher.init(Cipher.ENCRYPT_MODE, key);
                        // In CBC mode, init picks a random IV (16 bytes for AES). It is stored
                        // under the alias so decryption can rebuild the IvParameterSpec.
                        byte[] iv = cipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV();
                        FingerprintVectorStorage vectorStorage = ivStorage;
                        Intrinsics.checkNotNull(iv);
                        vectorStorage.putVector(keyname, iv);
                    } else {
                        // Uses the IV saved by the latest encryption under this alias; a later
                        // encryption replaces both key and IV.
                        byte[] iv = ivStorage.getVector(keyname);
                        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                    }

                } catch (KeyPermanentlyInvalidatedException e) {
                    deleteKey(keyname);
                    throw e;
                } catch (UnrecoverableKeyException e) {
                    deleteKey(keyname);
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final Cipher getKeyCipher(String keyId, boolean isEncryption) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");

        Cipher cipher = createCipher();
        // The alias is a fixed prefix followed by the key id, so each id gets its own key and IV
        // entry. For example, id "42" and id "43" never share a key.
        initCipher(cipher, "com.melrinia.mobile.key.es_fenvatra_password" + keyId, isEncryption);
        return cipher;
    }

    public final Cipher getCipher(boolean isEncryption) {
        Cipher cipher = createCipher();
        // Fixed alias shared by every EmptyKey operation.
        initCipher(cipher, "com.melrinia.mobile.key", isEncryption);
        return cipher;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }

    public static final class Companion {

        private Companion() {
        }

    }

    public static final Companion Companion = new Companion();
}
