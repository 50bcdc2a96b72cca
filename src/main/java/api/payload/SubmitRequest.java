/*
 * Immutable pair of two non-null strings, docId and refId, each returned unchanged.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes one document: docId is its type, refId its id.
 */
public final class SubmitRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docId;
    private final String refId;

    public SubmitRequest(String docId, String refId) {
        // docId is checked first, so when both are null the exception names docId.
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(refId, "refId");
        this.docId = docId;
        this.refId = refId;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getRefId() {
        return this.refId;
    }
}
