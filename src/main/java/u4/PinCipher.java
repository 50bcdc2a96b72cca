/*
 * encrypt derives a key from the PIN and the stored salt, encrypts under a fresh random IV on each
 * call, and returns IV then ciphertext; decrypt splits that layout apart and derives the key the
 * same way. Both paths share salt(), which creates the salt on first use and reuses it afterwards,
 * so values only decrypt while the same salt entry stays in the preferences.
 */
package u4;

import android.content.SharedPreferences;
import android.util.Base64;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesProvider;

/**
 * Encrypts values with a key derived from the PIN (PBKDF2, with a salt kept in the preferences)
 * under AES/CBC; the output is the IV followed by the ciphertext. A value that does not decrypt
 * with the given PIN comes back empty, so the caller's marker check tells a wrong PIN.
 */
public final class PinCipher {
    private static final String KEY_SALT = "pin_cipher_salt";
    /**
     * 16 bytes, the AES block size, which CBC takes as its IV length.
     */
    private static final int IV_SIZE = 16;
    private final SharedPreferences prefs;

    public PinCipher(PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.prefs = preferencesProvider.getPreferences();
    }

    public final byte[] encrypt(char[] pin, byte[] data) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            byte[] iv = new byte[IV_SIZE];
            // A fresh IV per call makes two encryptions of the same data under the same PIN
            // differ.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(pin), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            // Bytes 0 to 15 hold the IV, the rest the ciphertext; e.g. 20 bytes of data pad to 32,
            // giving 48 bytes.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("PIN encryption failed", e);
        }
    }

    public final byte[] decrypt(char[] pin, byte[] data) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(data, "data");
        // Input shorter than an IV cannot have come from encrypt and is answered like a wrong PIN.
        if (data.length < IV_SIZE) {
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(pin), new IvParameterSpec(data, 0, IV_SIZE));
            return cipher.doFinal(data, IV_SIZE, data.length - IV_SIZE);
        } catch (GeneralSecurityException e) {
            // a wrong PIN usually breaks the padding
            return new byte[0];
        }
    }

    private final SecretKeySpec deriveKey(char[] pin) throws GeneralSecurityException {
        // 4000 PBKDF2 iterations giving a 128-bit key, which makes the cipher AES-128.
        PBEKeySpec spec = new PBEKeySpec(pin, salt(), 4000, 128);
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return new SecretKeySpec(key, "AES");
        } finally {
            // Clears the spec's own copy of the PIN even when derivation throws; the caller's
            // array is left as it is.
            spec.clearPassword();
        }
    }

    /**
     * synchronized so two first calls on this instance cannot each create and store a different
     * salt.
     */
    private final synchronized byte[] salt() {
        String stored = this.prefs.getString(KEY_SALT, null);
        if (stored != null && stored.length() > 0) {
            return Base64.decode(stored, Base64.DEFAULT);
        }
        byte[] salt = new byte[32];
        new SecureRandom().nextBytes(salt);
        this.prefs.edit().putString(KEY_SALT, Base64.encodeToString(salt, Base64.DEFAULT)).apply();
        return salt;
    }
}
