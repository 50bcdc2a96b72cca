package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms a new cloud signing key under a name and password. keyId goes into the path.
 */
public final class CreateCloudKeyRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String keyId;
    private final CloudKeyConfirmRequest body;

    public CreateCloudKeyRequest(String keyId, String keyName, String keyPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        this.keyId = keyId;
        this.body = new CloudKeyConfirmRequest(keyName, keyPassword);
    }

    public final CloudKeyConfirmRequest getBody() {
        return this.body;
    }

    public final String getKeyId() {
        return this.keyId;
    }
}
