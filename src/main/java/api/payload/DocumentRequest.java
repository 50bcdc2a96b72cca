package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks what signing the given documents needs. docType goes into the path; the key id and the
 * document ids make the body.
 */
public final class DocumentRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final DocumentRequestBody body;

    public DocumentRequest(String docType, long signKeyExternalId, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.docType = docType;
        this.body = new DocumentRequestBody(signKeyExternalId, docIds);
    }

    public final DocumentRequestBody getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
