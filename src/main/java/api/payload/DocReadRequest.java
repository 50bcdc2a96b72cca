package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks one document read or unread: docId is its type, subjectId its id, and the flag is the
 * body.
 */
public final class DocReadRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docId;
    private final String subjectId;
    private final boolean isRead;

    public DocReadRequest(String docId, String subjectId, boolean isRead) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        this.docId = docId;
        this.subjectId = subjectId;
        this.isRead = isRead;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final boolean isRead() {
        return this.isRead;
    }
}
