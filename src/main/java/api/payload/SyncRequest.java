package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a comment to one document: docId is its type, userId its id, and the comment is the body.
 */
public final class SyncRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docId;
    private final String userId;
    private final String comment;

    public SyncRequest(String docId, String userId, String comment) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.docId = docId;
        this.userId = userId;
        this.comment = comment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getUserId() {
        return this.userId;
    }
}
