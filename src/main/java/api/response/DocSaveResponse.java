package api.response;

/**
 * Answer to saving a document: the id it was stored under.
 */
public final class DocSaveResponse {
    private String docId;

    public final String getDocId() {
        return this.docId;
    }
}
