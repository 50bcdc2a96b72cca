/*
 * Immutable request value that addresses one attachment by the owning item's type and id plus the
 * attachment's own id.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Downloads one attachment of a document, a credit or an investment.
 */
public final class AttachmentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docType;
    private final long docId;
    private final long attachId;

    public AttachmentRequest(String docType, long docId, long attachId) {
        // Only docType is checked for null; the two ids are primitives, so any long value, zero or
        // negative included, is accepted.
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
        this.docId = docId;
        this.attachId = attachId;
    }

    public final long getAttachId() {
        return this.attachId;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }
}
