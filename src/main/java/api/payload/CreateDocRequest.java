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

    public CreateDocRequest(String docType, Map<String, ? extends Object> content, String docId, boolean ignoreWarnings) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        this.docType = docType;
        this.body = new DocValidateRequest((Map<String, Object>) content, docId, ignoreWarnings);
    }

    public final DocValidateRequest getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
