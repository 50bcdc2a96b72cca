package api.response;

/**
 * Answer to a cloud signature key order: the created order document.
 */
public final class CloudKeyResponse {
    private String documentId;
    private String documentNumber;

    public final String getDocumentId() {
        return this.documentId;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }
}
