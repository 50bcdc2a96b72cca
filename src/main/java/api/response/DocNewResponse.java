package api.response;

import java.util.Map;

/**
 * Answer to a new-document request: the fields of the new document, prefilled by the server, by
 * field name as in a document's content.
 */
public final class DocNewResponse {
    private Map<String, String> content;

    public final Map<String, String> getContent() {
        return this.content;
    }
}
