package api.response;

import java.util.Map;

/**
 * Answer to a new-document request: the fields of the new document, prefilled by the server, by
 * field name as in a document's content.
 */
public final class DocNewResponse {
    private Map<String, String> content;

    public DocNewResponse() {
    }

    /**
     * An answer whose fields came as a plain map (the payment content built from an operation).
     */
    public DocNewResponse(Map<String, String> content) {
        this.content = content;
    }

    public final Map<String, String> getContent() {
        return this.content;
    }
}
