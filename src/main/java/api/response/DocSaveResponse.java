package api.response;

/**
 * Answer to saving a document: the id it was stored under.
 */
public final class DocSaveResponse {
    private String docId;

    public final String getDocId() {
        return this.docId;
    }

    /**
     * The answer of docs/{type} (createDoc, typed Object): the new document's id as a JSON string,
     * or an object carrying it as docId.
     */
    public static DocSaveResponse of(Object answer) {
        DocSaveResponse response = new DocSaveResponse();
        Object id = answer instanceof java.util.Map ? ((java.util.Map<?, ?>) answer).get("docId") : answer;
        response.docId = id == null ? null : String.valueOf(id);
        return response;
    }
}
