package api.response;

/**
 * Answer to saving a document: the id it was stored under.
 */
public final class DocSaveResponse {
    private String docId;

    public DocSaveResponse(String docId) {
        this.docId = docId;
    }

    public final String getDocId() {
        return this.docId;
    }

    /**
     * The answer of docs/{type} (createDoc, typed Object): the new document's id as a JSON string,
     * or an object carrying it as docId.
     */
    public static DocSaveResponse of(Object answer) {
        Object id = answer instanceof java.util.Map ? ((java.util.Map<?, ?>) answer).get("docId") : answer;
        return new DocSaveResponse(id == null ? null : String.valueOf(id));
    }
}
