/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding. The key is derived by
 * PBKDF2 from a caller-supplied password and a salt kept in SharedPreferences. encrypt and decrypt
 * both go through crypt, which derives the key again on every call; deriveKey reads the salt from
 * preferences, or creates and stores it on first use. Encrypted output carries a fresh random
 * 16-byte IV in front of the ciphertext, and decryption reads the IV back from there. Once
 * clearSalt runs, the next call creates a new salt, so data encrypted earlier no longer decrypts
 * with the same password.
 */
package app.crypto;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import preferences.PreferencesProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Шифратор AES/CBC с ключом из пароля (PBKDF2) и солью, хранимой в настройках.
 */
public final class PrefsAesCipher {

    /**
     * Keeps the salt in preferences under one fixed key; creation, lookup and removal all use that
     * same entry.
     */
    private static final class SaltStore {

        public static final SaltStoreToken TOKEN = new SaltStoreToken();

        @NonNull
        private final SharedPreferences prefs;

        public SaltStore(@NonNull PreferencesProvider preferencesProvider) {
            this.prefs = preferencesProvider.getPreferences();
        }

        public final void removeSalt() {
            prefs.edit().remove("ykbIHlnKxZbKcnTl8ROo4dRP").apply();
        }

        @NonNull
        public final byte[] getOrCreateSalt() {
            String saltBase64 = this.prefs.getString("ykbIHlnKxZbKcnTl8ROo4dRP", null);
            // A missing or empty stored value counts as no salt, so a new one is generated and
            // persisted.
            if ((saltBase64 == null) || (saltBase64.length() == 0)) {
                SecureRandom random = new SecureRandom();
                // nextInt(32) yields 0 to 31, so the salt is 16 to 47 bytes long.
                byte[] salt = new byte[random.nextInt(32) + 16];
                random.nextBytes(salt);
                // apply writes asynchronously, so the new salt is returned without waiting for the
                // write to finish.
                prefs.edit().putString("ykbIHlnKxZbKcnTl8ROo4dRP", Base64.encodeToString(salt, Base64.DEFAULT)).apply();
                return salt;
            } else {
                return Base64.decode(saltBase64, Base64.DEFAULT);
            }
        }

        public static final class SaltStoreToken {
            private SaltStoreToken() {
            }
        }

    }

    private final SaltStore store;

    public PrefsAesCipher(PreferencesProvider preferencesProvider) {
        store = new SaltStore(preferencesProvider);
    }

    /**
     * cipherMode is compared only with Cipher.ENCRYPT_MODE; any other value takes the decrypt
     * branch. The whole operation runs under this instance's lock.
     */
    private byte[] crypt(char[] key, byte[] input, int cipherMode) {
        try {
            synchronized (this) {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                if (cipherMode == Cipher.ENCRYPT_MODE) {
                    // Every encryption gets a new random IV, so encrypting the same input twice
                    // gives different output.
                    byte[] ivBytes = getIv();
                    cipher.init(cipherMode, this.deriveKey(key), new IvParameterSpec(ivBytes));
                    byte[] body = cipher.doFinal(input);
                    // The layout is IV then ciphertext. For example, a 20-byte input pads to 32
                    // bytes, so the result is 16 + 32 = 48 bytes.
                    byte[] out = new byte[ivBytes.length + body.length];
                    System.arraycopy(ivBytes, 0, out, 0, ivBytes.length);
                    System.arraycopy(body, 0, out, ivBytes.length, body.length);
                    return out;
                }
                // Input shorter than the 16-byte IV header cannot be valid output of encrypt, so
                // it is rejected before init.
                if (input.length < 16) {
                    throw new IllegalBlockSizeException("Input too short");
                }
                // The first 16 bytes are the IV written by encryption, and only the remainder is
                // decrypted.
                cipher.init(cipherMode, this.deriveKey(key), new IvParameterSpec(input, 0, 16));
                return cipher.doFinal(input, 16, input.length - 16);
            }
        } catch (Throwable e) {
            // Any exception, including checked ones from Cipher or the key factory, is rethrown
            // unchanged without being wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Produces the same AES key for the same password as long as the stored salt is unchanged.
     */
    @NonNull
    private SecretKeySpec deriveKey(char[] key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // Uses PBKDF2 with HMAC-SHA1, 4000 iterations and a 128-bit output, which becomes a
        // 16-byte AES key.
        PBEKeySpec keySpec = new PBEKeySpec(key, this.store.getOrCreateSalt(), 4000, 128);
        Key secret = factory.generateSecret(keySpec);
        SecretKeySpec keySpec2 = new SecretKeySpec(secret.getEncoded(), "AES");
        // Clears the password held inside the spec once the key bytes have been extracted.
        keySpec.clearPassword();
        return keySpec2;
    }

    private static final class IvSupplier extends Lambda<byte[]> implements Function0<byte[]> {
        IvSupplier() {
            super(0);
        }

        @NonNull
        @Override
        public final byte[] invoke() {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            return iv;
        }
    }

    @NonNull
    private byte[] getIv() {
        return new IvSupplier().invoke();
    }

    /**
     * After the salt is removed, the next encrypt or decrypt creates a new salt and therefore
     * derives a different key.
     */
    public final void clearSalt() {
        store.removeSalt();
    }

    @NonNull
    public final byte[] decrypt(@NonNull char[] key, @NonNull byte[] toDecrypt) {
        // Mode 2 is Cipher.DECRYPT_MODE. The input must be IV-prefixed output of encrypt made with
        // the same password and salt.
        return crypt(key, toDecrypt, 2);
    }

    @NonNull
    public final byte[] encrypt(@NonNull char[] key, @NonNull byte[] toEncrypt) {
        return crypt(key, toEncrypt, 1);
    }

    // Пробрасывает проверяемые исключения шифрования без объявления в throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
