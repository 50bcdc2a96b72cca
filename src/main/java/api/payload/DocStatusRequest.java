/*
 * Holds one status change body as plain strings and does not implement ApiRequest. The three
 * values that every change has are required, and the four signing values are optional.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/{docId}/status: the new status, the status it replaces, the time and, when
 * the change is signed, the signature and key values.
 */
public final class DocStatusRequest {
    /**
     * status is the target state and currentStatus the state it replaces; nothing here checks that
     * the two differ.
     */
    private final String status;
    private final String currentStatus;
    private final String timestamp;
    private final String signature;
    private final String keyId;
    private final String keyPassword;
    private final String privateKey;

    /**
     * status, currentStatus and timestamp are checked for null. signature, keyId, keyPassword and
     * privateKey are stored as given, so an unsigned change passes all four as null.
     */
    public DocStatusRequest(String status, String currentStatus, String timestamp, String signature, String keyId, String keyPassword, String privateKey) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.status = status;
        this.currentStatus = currentStatus;
        this.timestamp = timestamp;
        this.signature = signature;
        this.keyId = keyId;
        this.keyPassword = keyPassword;
        this.privateKey = privateKey;
    }

    public final String getCurrentStatus() {
        return this.currentStatus;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getKeyPassword() {
        return this.keyPassword;
    }

    public final String getPrivateKey() {
        return this.privateKey;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }
}
