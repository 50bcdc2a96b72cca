package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the details of a new signing key.
 */
public final class ProfileRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String keyId;

    public ProfileRequest(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
    }

    public final String getKeyId() {
        return this.keyId;
    }
}
