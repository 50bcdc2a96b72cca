/*
 * Identifies one document by its type and id and carries a flag: true marks the document and false
 * clears the mark. The type and the id are required.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks or unmarks one document; the flag is the body.
 */
public final class MarkDocRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docType;
    private final String docId;
    /**
     * A primitive boolean has no unset state, so every request either marks or unmarks.
     */
    private final boolean mark;

    public MarkDocRequest(String docType, String docId, boolean mark) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docType = docType;
        this.docId = docId;
        this.mark = mark;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final boolean getMark() {
        return this.mark;
    }
}
