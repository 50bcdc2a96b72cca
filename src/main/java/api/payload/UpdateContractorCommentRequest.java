/*
 * Holds a contractor id and a required comment; an empty comment passes the check, and with no
 * equals or hashCode, instances compare by identity.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the comment of a contractor; the comment is the body.
 */
public final class UpdateContractorCommentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long contractorId;
    private final String comment;

    public UpdateContractorCommentRequest(long contractorId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.contractorId = contractorId;
        this.comment = comment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
