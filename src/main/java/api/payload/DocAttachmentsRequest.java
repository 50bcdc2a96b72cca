/*
 * Bundles a document type, a numeric id and ready-built multipart parts for an attachment upload;
 * the class builds no parts itself.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;

/**
 * Uploads files as attachments of one document (docId is its type, creditId its id), one multipart
 * part each.
 */
public final class DocAttachmentsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final long creditId;
    private final List<MultipartBody.Part> attachments;

    /**
     * A null docId or attachments fails at once. The caller's list itself is kept, not a copy, so
     * later changes to that list show through the getter.
     */
    public DocAttachmentsRequest(String docId, long creditId, List<MultipartBody.Part> attachments) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.docId = docId;
        this.creditId = creditId;
        this.attachments = attachments;
    }

    public final List<MultipartBody.Part> getAttachments() {
        return this.attachments;
    }

    public final long getCreditId() {
        return this.creditId;
    }

    public final String getDocId() {
        return this.docId;
    }
}
