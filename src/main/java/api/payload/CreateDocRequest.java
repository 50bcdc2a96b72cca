package api.payload;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a document before it is created.
 */
public final class CreateDocRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final DocValidateRequest body;

    /**
     * docId is null for a new document; an existing one is sent by its number as text.
     */
    public CreateDocRequest(String docType, Map<String, ? extends Object> content, Long docId, boolean ignoreWarnings) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        this.docType = docType;
        this.body = new DocValidateRequest((Map<String, Object>) content, docId != null ? String.valueOf(docId) : null, ignoreWarnings);
    }

    public final DocValidateRequest getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
