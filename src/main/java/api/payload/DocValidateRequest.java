package api.payload;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/validate: the document content, its id (null for a new one) and whether
 * warnings may be ignored.
 */
public final class DocValidateRequest {
    private final Map<String, Object> content;
    private final String docId;
    private final boolean ignoreWarnings;

    public DocValidateRequest(Map<String, Object> content, String docId, boolean ignoreWarnings) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.docId = docId;
        this.ignoreWarnings = ignoreWarnings;
    }

    public final Map<String, Object> getContent() {
        return this.content;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final boolean getIgnoreWarnings() {
        return this.ignoreWarnings;
    }
}
