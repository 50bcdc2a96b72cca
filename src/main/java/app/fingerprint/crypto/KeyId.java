/*
 * SealedKey variant holding a key identifier string that may not be null.
 */
package app.fingerprint.crypto;

import kotlin.jvm.internal.Intrinsics;

public final class KeyId extends SealedKey {

    /**
     * Возвращает идентификатор ключа.
     */
    private final String keyId;

    public KeyId(String keyId) {
        super(null);
        // Null is rejected here, so getKeyId never returns null.
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
    }

    public final String getKeyId() {
        return keyId;
    }

}
