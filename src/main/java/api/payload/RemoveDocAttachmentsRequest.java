/*
 * Names one document by a type string and a numeric id, and lists the attachment ids to remove,
 * all fixed at construction.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes attachments of one document; the attachment ids are the body.
 */
public final class RemoveDocAttachmentsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final long docId;
    private final List<Long> attachmentIds;

    /**
     * docId is a primitive long with no range check, so zero or negative ids pass. attachmentIds
     * must be non-null but may be empty or hold duplicates, which are kept as given.
     */
    public RemoveDocAttachmentsRequest(String docType, long docId, List<Long> attachmentIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(attachmentIds, "attachmentIds");
        this.docType = docType;
        this.docId = docId;
        this.attachmentIds = attachmentIds;
    }

    public final List<Long> getAttachmentIds() {
        return this.attachmentIds;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }
}
