/*
 * Immutable body value holding the name and password for the key; unlike the other request types
 * here, it does not implement ApiRequest.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cloudEs/keys/{keyId}/confirm: the name and password the key gets.
 */
public final class CloudKeyConfirmRequest {
    private final String keyName;
    private final String keyPassword;

    public CloudKeyConfirmRequest(String keyName, String keyPassword) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        // Both strings must be non-null or construction throws before either field is set.
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        this.keyName = keyName;
        this.keyPassword = keyPassword;
    }

    public final String getKeyName() {
        return this.keyName;
    }

    public final String getKeyPassword() {
        return this.keyPassword;
    }
}
