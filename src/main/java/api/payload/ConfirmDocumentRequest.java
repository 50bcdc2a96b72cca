/*
 * Builds an immutable confirmation request for one document, either from a ready body or from the
 * separate confirmation values, which the second constructor packs into a new DocConfirmRequest.
 * Both paths end with the same three fields, so callers read the body through getBody whichever
 * constructor they used.
 */
package api.payload;

import confirm.ConfirmType;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms one document.
 */
public final class ConfirmDocumentRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final String docId;
    private final DocConfirmRequest body;

    public ConfirmDocumentRequest(String docType, String docId, DocConfirmRequest body) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(body, "body");
        this.docType = docType;
        this.docId = docId;
        this.body = body;
    }

    /**
     * Only docType, docId and confirmType are null-checked here; otp, tokenHash, sessionId and
     * extContent pass to the body as given, null included.
     */
    public ConfirmDocumentRequest(String docType, String docId, ConfirmType confirmType, String otp, String tokenHash, String sessionId, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        this.docType = docType;
        this.docId = docId;
        this.body = new DocConfirmRequest(confirmType, otp, tokenHash, sessionId, extContent);
    }

    public final DocConfirmRequest getBody() {
        return this.body;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }
}
