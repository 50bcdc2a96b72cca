package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Downloads one attachment of a document as a file: docId is the document type, attachmentId its
 * id and version the attachment id.
 */
public final class FileDownloadRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docId;
    private final long attachmentId;
    private final long version;

    public FileDownloadRequest(String docId, long attachmentId, long version) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docId = docId;
        this.attachmentId = attachmentId;
        this.version = version;
    }

    public final long getAttachmentId() {
        return this.attachmentId;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final long getVersion() {
        return this.version;
    }
}
