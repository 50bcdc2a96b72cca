package api.payload;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a document of docType. docType goes into the path; the body carries the rest.
 */
public final class DocSaveRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final DocCreateRequest body;

    public DocSaveRequest(String docType, Map<String, ? extends Object> content, String docId, Boolean pattern, String clientComment, List<Object> observeAddresses, DocCreateRequest.LinkedDocument linkedDocument, DocCreateRequest.AttachmentsContent attachmentsContent, DocContentType contentType, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.docType = docType;
        // The body takes the arguments in the same order, without docType.
        this.body = new DocCreateRequest((Map<String, Object>) content, docId, pattern, clientComment, observeAddresses, linkedDocument, attachmentsContent, contentType, extContent);
    }

    public final DocCreateRequest getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
