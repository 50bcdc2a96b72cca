/*
 * Keeps docId and docType as separate fields and folds the remaining signing values into a
 * DocSignRequest body, built once at construction.
 */
package api.payload;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs one document with a token signature over signedData (hex).
 */
public final class SignDocumentRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final String docType;
    private final DocSignRequest body;

    /**
     * extContent is the one unchecked argument, so it may be null and is passed into the body as
     * given.
     */
    public SignDocumentRequest(String docId, String docType, String keyId, String signedData, String signature, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(signedData, "signedData");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.docId = docId;
        this.docType = docType;
        // The body receives keyId, signature, null in the third position, then signedData and
        // extContent. SignRequest calls the same constructor with its timestamp in the third
        // position and null in the fourth.
        this.body = new DocSignRequest(keyId, signature, null, signedData, extContent);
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
