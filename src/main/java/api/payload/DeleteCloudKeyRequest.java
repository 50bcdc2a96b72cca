package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes a cloud signing key that was never confirmed.
 */
public final class DeleteCloudKeyRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String keyId;

    public DeleteCloudKeyRequest(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
    }

    public final String getKeyId() {
        return this.keyId;
    }
}
