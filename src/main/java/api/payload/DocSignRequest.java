/*
 * Holds the signature body and, like the other body classes, does not implement ApiRequest. keyId
 * and signature are always present, while timestamp and signedData depend on the kind of
 * signature.
 */
package api.payload;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/{docId}/sign: the key and the signature. A cloud key signature carries its
 * timestamp, a token signature the signed data in hex.
 */
public final class DocSignRequest {
    private final String keyId;
    private final String signature;
    private final String timestamp;
    private final String signedData;
    private final Map<String, String> extContent;

    /**
     * A null keyId or signature fails at once. timestamp, signedData and extContent are optional
     * and stored as given, and nothing here checks that the field matching the key kind is set.
     */
    public DocSignRequest(String keyId, String signature, String timestamp, String signedData, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.keyId = keyId;
        this.signature = signature;
        this.timestamp = timestamp;
        this.signedData = signedData;
        this.extContent = extContent;
    }

    public final Map<String, String> getExtContent() {
        return this.extContent;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getSignedData() {
        return this.signedData;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }
}
