/*
 * Describes a status change for one document: its type and id, the current and target status, a
 * timestamp, and optional signing values (signature, key id, key password, private key). The
 * constructor rejects null for the first five arguments, accepts null for the four signing values,
 * and then packs everything except docType and docId into a DocStatusRequest body. Callers read
 * the document coordinates through getDocType and getDocId and the payload through getBody. A
 * second constructor uses a bit mask to substitute null for omitted signing arguments.
 */
package api.payload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeDocStatusRequest implements ApiRequest {
    public static final int $stable = 8;

    /**
     * Derived from the other fields at construction and left out of equals and hashCode.
     */
    private final DocStatusRequest body;
    private final String currentStatus;
    private final String docId;
    private final String docType;
    private final String keyId;
    private final String keyPassword;
    private final String privateKey;
    private final String signature;
    private final String status;
    private final String timestamp;

    public ChangeDocStatusRequest(String docType, String docId, String currentStatus, String status, String timestamp, String signature, String keyId, String keyPassword, String privateKey) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.docType = docType;
        this.docId = docId;
        this.currentStatus = currentStatus;
        this.status = status;
        this.timestamp = timestamp;
        this.signature = signature;
        this.keyId = keyId;
        this.keyPassword = keyPassword;
        this.privateKey = privateKey;
        // DocStatusRequest takes status before currentStatus, the reverse of this constructor's
        // order, so keep that mapping when editing either parameter list.
        this.body = new DocStatusRequest(status, currentStatus, timestamp, signature, keyId, keyPassword, privateKey);
    }

    // Default-argument constructor: a set bit in mask replaces that argument with null.
    public ChangeDocStatusRequest(String docType, String docId, String currentStatus, String status, String timestamp, String signature, String keyId, String keyPassword, String privateKey, int mask, DefaultConstructorMarker marker) {
        // Only bits 32, 64, 128 and 256 are read, for signature, keyId, keyPassword and
        // privateKey; lower bits have no effect. Example: mask 96 (32 + 64) passes null for
        // signature and keyId and keeps the given keyPassword and privateKey.
        this(docType, docId, currentStatus, status, timestamp, (mask & 32) != 0 ? null : signature, (mask & 64) != 0 ? null : keyId, (mask & 128) != 0 ? null : keyPassword, (mask & 256) != 0 ? null : privateKey);
    }

    public final DocStatusRequest getBody() {
        return this.body;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeDocStatusRequest)) {
            return false;
        }
        ChangeDocStatusRequest changeDocStatusRequest = (ChangeDocStatusRequest) obj;
        if (!Intrinsics.areEqual(this.docType, changeDocStatusRequest.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, changeDocStatusRequest.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentStatus, changeDocStatusRequest.currentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, changeDocStatusRequest.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, changeDocStatusRequest.timestamp)) {
            return false;
        }
        // areEqual treats two nulls as equal, so requests without signing values still compare
        // equal when the remaining fields match.
        if (!Intrinsics.areEqual(this.signature, changeDocStatusRequest.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyId, changeDocStatusRequest.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyPassword, changeDocStatusRequest.keyPassword)) {
            return false;
        }
        return Intrinsics.areEqual(this.privateKey, changeDocStatusRequest.privateKey);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.docType.hashCode();
        // The four signing fields may be null and then add 0 to the fold instead of calling
        // hashCode. The first five fields are non-null by construction and are hashed directly.
        return (((((((((((((((result * 31) + this.docId.hashCode()) * 31) + this.currentStatus.hashCode()) * 31) + this.status.hashCode()) * 31) + this.timestamp.hashCode()) * 31) + (this.signature == null ? 0 : this.signature.hashCode())) * 31) + (this.keyId == null ? 0 : this.keyId.hashCode())) * 31) + (this.keyPassword == null ? 0 : this.keyPassword.hashCode())) * 31) + (this.privateKey != null ? this.privateKey.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ChangeDocStatusRequest(docType=" + this.docType + ", docId=" + this.docId + ", currentStatus=" + this.currentStatus + ", status=" + this.status + ", timestamp=" + this.timestamp + ", signature=" + this.signature + ", keyId=" + this.keyId + ", keyPassword=" + this.keyPassword + ", privateKey=" + this.privateKey + ")";
    }

    public final String getStatus() {
        return this.status;
    }
}
