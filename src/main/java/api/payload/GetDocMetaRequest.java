package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the metadata of one document type, named by docId.
 */
public final class GetDocMetaRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docId;

    public GetDocMetaRequest(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docId = docId;
    }

    public final String getDocId() {
        return this.docId;
    }
}
