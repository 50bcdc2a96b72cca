/*
 * Immutable pair of a document type and a document id, both required.
 */
package payload;

import api.payload.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks how one document is to be confirmed.
 */
public final class ValidateConfirmationRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docType;
    private final String docId;

    /**
     * Both parameters are strings, so swapped arguments still compile; the order here is type,
     * then id.
     */
    public ValidateConfirmationRequest(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docType = docType;
        this.docId = docId;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }
}
