/*
 * Holds one document's identity, status, page position and optional details as read-only fields.
 * The three id getters all return docId, so id, document id and channel id are the same value for
 * any record.
 */
package app.document.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public class DocumentRecord {
    private final String docId;
    private final String statusDoc;
    private final String title;
    private final String reference;
    private final String label;
    private final String ownerId;
    private final String version;
    private final Date createdAt;
    private final int pageIndex;
    private final int pageSize;
    private final Boolean active;

    /**
     * docId, statusDoc, ownerId and version must be non-null. title, reference, label, createdAt
     * and active may be null, and pageIndex and pageSize are plain ints with no range check.
     */
    public DocumentRecord(String docId, String statusDoc, String title, String reference, String label,
            String ownerId, String version, Date createdAt, int pageIndex, int pageSize, Boolean active) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(statusDoc, "statusDoc");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(version, "version");
        this.docId = docId;
        this.statusDoc = statusDoc;
        this.title = title;
        this.reference = reference;
        this.label = label;
        this.ownerId = ownerId;
        this.version = version;
        this.createdAt = createdAt;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.active = active;
    }

    /**
     * Returns the same value as getDocId and getChannelId.
     */
    public final String getId() {
        return this.docId;
    }

    public final String getDocId() {
        return docId;
    }

    // A channel's settings document: its id is the channel id the delivery settings name.
    public final String getChannelId() {
        return docId;
    }
}
