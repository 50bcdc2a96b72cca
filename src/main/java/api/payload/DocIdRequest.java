package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Names the documents of one type, or one of them when docId is given.
 */
public final class DocIdRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docType;
    private final String docId;

    public DocIdRequest(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
        this.docId = docId;
    }

    public DocIdRequest(String docType) {
        this(docType, null);
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }
}
