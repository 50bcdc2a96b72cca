/*
 * Holds a PIN in memory only in encrypted form. setPin encrypts its UTF-8 bytes with this object's
 * own StreamAesCipher, getPin decrypts them back to text, and clear wipes and drops the
 * ciphertext.
 */
package app.storage.prefs;

import app.crypto.StreamAesCipher;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Временное хранилище зашифрованного пин-кода
 *
 */
public final class EncryptedPinStorage {

    public String getPin() {
        byte[] encrypted = encryptedPin;
        if (encrypted == null) {
            // No PIN is set, or clear has run.
            return null;
        }
        // Uses the same cipher instance that encrypted the bytes, and encryptedPin is private, so
        // the PIN can only be read back through this object.
        byte[] decrypted = cipher.decrypt(encrypted);
        return new String(decrypted, Charsets.UTF_8);
    }

    public void setPin(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        byte[] pinBytes = pin.getBytes(Charsets.UTF_8);
        encryptedPin = cipher.encrypt(pinBytes);
    }

    public void clear() {
        byte[] encrypted = encryptedPin;
        if (encrypted != null) {
            // Zero-fills the ciphertext in place so its bytes do not stay in the array after the
            // reference is dropped.
            ArraysKt.fill(encrypted, (byte) 0, 0, encrypted.length);
        }
        encryptedPin = null;
    }

    private final StreamAesCipher cipher = new StreamAesCipher();
    private byte[] encryptedPin;
}
