/*
 * Immutable request value that names the target document by type and id, together with the
 * multipart parts to upload to it.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;

/**
 * Uploads files as attachments of one document, one multipart part each.
 */
public final class AttachFilesRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final long docId;
    private final List<MultipartBody.Part> parts;

    public AttachFilesRequest(String docType, long docId, List<MultipartBody.Part> parts) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // docType and parts must be non-null or construction throws before any field is set; docId
        // is a primitive and is not checked, and the list is kept as given rather than copied.
        Intrinsics.checkNotNullParameter(parts, "parts");
        this.docType = docType;
        this.docId = docId;
        this.parts = parts;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final List<MultipartBody.Part> getParts() {
        return this.parts;
    }
}
