/*
 * Abstract base that holds one immutable key id string and rejects a null id at construction.
 */
package app.keys;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyIdHolder {
    private final String keyId;

    public KeyIdHolder(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
    }

    public final String getKeyId() {
        return keyId;
    }
}
