/*
 * Immutable pair of a document type string and a filter body, both required.
 */
package payload;

import api.payload.ApiRequest;
import api.payload.DocsFilterRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filters documents: docId is their type and filter is the body.
 */
public final class FilterDocsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final DocsFilterRequest filter;

    public FilterDocsRequest(String docId, DocsFilterRequest filter) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Both checks run before any field is set, so a null argument stops construction and names
        // the parameter.
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.docId = docId;
        this.filter = filter;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final DocsFilterRequest getFilter() {
        return this.filter;
    }
}
