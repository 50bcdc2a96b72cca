/*
 * Names one document by its type and id, both non-null strings fixed at construction; the
 * constructor takes type first, then id, the same order as DocumentDetailsPayload.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one document.
 */
public final class GetDocRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docType;
    private final String docId;

    public GetDocRequest(String docType, String docId) {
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
