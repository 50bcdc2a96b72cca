/*
 * Holds two required strings that locate one comment to remove.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the comment of one document: docId is its type, commentId its id.
 */
public final class RemoveDocCommentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docId;
    private final String commentId;

    /**
     * Both are null-checked; because both are Strings, passing them in the wrong order still
     * compiles, so callers must keep docId first.
     */
    public RemoveDocCommentRequest(String docId, String commentId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        this.docId = docId;
        this.commentId = commentId;
    }

    public final String getCommentId() {
        return this.commentId;
    }

    public final String getDocId() {
        return this.docId;
    }
}
