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
}
