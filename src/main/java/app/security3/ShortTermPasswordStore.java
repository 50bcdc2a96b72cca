/*
 * Keeps passwords only in memory. savePassword encrypts the UTF-8 bytes with this instance's
 * StreamAesCipher and maps keyId to the ciphertext, and getPassword decrypts them back. Nothing is
 * persisted, so the passwords last only as long as this instance. clearAll overwrites every stored
 * array with zeros before emptying the map.
 */
package app.security3;

import app.crypto.StreamAesCipher;

import javax.inject.Inject;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ShortTermPasswordStore {
    @NotNull
    private final StreamAesCipher cipher;
    @NotNull
    private java.util.Map<String, byte[]> passwords;

    @Inject
    public ShortTermPasswordStore() {
        this.cipher = new StreamAesCipher();
        this.passwords = new LinkedHashMap();
    }

    public final void clearAll() {
        Iterator<Map.Entry<String, byte[]>> it = this.passwords.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, byte[]> next = it.next();
            String key = next.getKey();
            // overwrite the stored encrypted bytes before dropping them
            ArraysKt.fill(next.getValue(), (byte) 0, 0, next.getValue().length);
        }
        // The map is emptied only after the loop, because clearing it while iterating over
        // entrySet would end the iteration with a ConcurrentModificationException.
        this.passwords.clear();
    }

    @Nullable
    public final String getPassword(@NotNull String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        byte[] bArr = this.passwords.get(keyId);
        if (bArr == null) {
            return null;
        }
        // Relies on the same StreamAesCipher instance that encrypted these bytes in savePassword.
        byte[] bArrDecrypt = this.cipher.decrypt(bArr);

        return new String(bArrDecrypt, Charsets.UTF_8);
    }

    public final boolean hasPassword(@NotNull String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        byte[] bArr = this.passwords.get(keyId);
        if (bArr == null) {
            return false;
        }
        // True for any non-empty ciphertext; an absent keyId gives false.
        return (bArr.length == 0) ^ true;
    }

    public final void savePassword(@NotNull String keyId, @NotNull String password) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(password, "password");
        java.util.Map<String, byte[]> map = this.passwords;
        StreamAesCipher streamAesCipher = this.cipher;
        byte[] bytes = password.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] encrypt = streamAesCipher.encrypt(bytes);
        // This put replaces any existing entry for keyId.
        map.put(keyId, encrypt);
    }
}
