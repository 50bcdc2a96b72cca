/*
 * Pairs a thesaurus identifier with the list of row ids to remove, both required and fixed at
 * construction.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes rows of the thesaurus docId; the row ids (refs) are the body.
 */
public final class RemoveRefsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final List<String> refs;

    /**
     * refs is stored by reference and may be empty; for both arguments only null is rejected.
     */
    public RemoveRefsRequest(String docId, List<String> refs) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(refs, "refs");
        this.docId = docId;
        this.refs = refs;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final List<String> getRefs() {
        return this.refs;
    }
}
