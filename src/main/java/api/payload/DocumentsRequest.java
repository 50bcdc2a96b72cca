/*
 * Pairs a document type with a list of document ids and wraps the ids in a DocumentIdsBody at
 * construction, exposing the type and the body separately.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsRequest {
    public static final int $stable = 8;
    private final DocumentIdsBody body;
    private final String docType;
    private final List<String> docIds;

    public DocumentsRequest(String docType, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.docType = docType;
        this.docIds = docIds;
        // The body keeps the same list reference as docIds, so changes to that list show in both.
        this.body = new DocumentIdsBody(docIds);
    }

    public final DocumentIdsBody getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
