package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the documents of one type with these ids; the ids are the body.
 */
public final class DocsByIdsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final List<String> docIds;

    public DocsByIdsRequest(String docType, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.docType = docType;
        this.docIds = docIds;
    }

    public final List<String> getDocIds() {
        return this.docIds;
    }

    public final String getDocType() {
        return this.docType;
    }
}
