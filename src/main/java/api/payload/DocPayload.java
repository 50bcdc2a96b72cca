package api.payload;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Another document sent along with a saved one, for example the payment a recall refers to. Each
 * kind is a subclass; only payments exist so far.
 */
public abstract class DocPayload extends DocCreateRequest.AttachmentsContent {
    private final String type;
    private final String docId;
    private final Map<String, String> content;

    private DocPayload(String type, String docId, Map<String, String> content) {
        this.type = type;
        this.docId = docId;
        this.content = content;
    }

    public final Map<String, String> getContent() {
        return this.content;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * A payment order: its type ("payment"), its id and its field values.
     */
    public static final class Payment extends DocPayload {
        public Payment(String type, String docId, Map<String, String> content) {
            super(type, docId, content);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(content, "content");
        }
    }
}
