/*
 * Splits its input into docId and docType, kept as fields, and a DocSignRequest body built once at
 * construction.
 */
package api.payload;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs one document with a cloud key signature made at timestamp.
 */
public final class SignRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final String docType;
    private final DocSignRequest body;

    /**
     * extContent is the one argument without a null check, so it may be null.
     */
    public SignRequest(String docId, String docType, String signKeyId, String signature, String timestamp, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.docId = docId;
        this.docType = docType;
        // signKeyId and signature fill the first two positions, timestamp the third, and the
        // fourth is null. SignDocumentRequest calls the same constructor with null third and
        // signedData fourth.
        this.body = new DocSignRequest(signKeyId, signature, timestamp, null, extContent);
    }

    public final DocSignRequest getBody() {
        return this.body;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }
}
