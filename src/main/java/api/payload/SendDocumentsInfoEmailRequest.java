/*
 * Wraps one non-null DocumentsInfoRequest and returns it unchanged from getDocumentsInfo.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mails document info; documentsInfo is the body.
 */
public final class SendDocumentsInfoEmailRequest implements ApiRequest {
    public static final int $stable = 8;

    private final DocumentsInfoRequest documentsInfo;

    public SendDocumentsInfoEmailRequest(DocumentsInfoRequest documentsInfo) {
        // Null is refused at construction, so callers can read getDocumentsInfo without a null
        // check.
        Intrinsics.checkNotNullParameter(documentsInfo, "documentsInfo");
        this.documentsInfo = documentsInfo;
    }

    public final DocumentsInfoRequest getDocumentsInfo() {
        return this.documentsInfo;
    }
}
