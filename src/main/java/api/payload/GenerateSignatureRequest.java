/*
 * Splits a signing call into a key id kept apart and a SignGenerateRequest body built from the
 * password, document type, document ids and timestamp.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has the cloud key keyId sign the documents at timestamp. keyId goes into the path; the rest
 * makes the body.
 */
public final class GenerateSignatureRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String keyId;
    private final SignGenerateRequest body;

    /**
     * All five arguments are null-checked before the body is built; the password goes only into
     * the body and into no field of this class.
     */
    public GenerateSignatureRequest(String keyId, String keyPassword, String docType, List<String> docIds, String timestamp) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.keyId = keyId;
        this.body = new SignGenerateRequest(keyPassword, docType, docIds, timestamp);
    }

    public final SignGenerateRequest getBody() {
        return this.body;
    }

    public final String getKeyId() {
        return this.keyId;
    }
}
