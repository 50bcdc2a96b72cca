/*
 * Wraps one numeric document id for a request. It has a getter and no equals, so instances compare
 * by identity.
 */
package api.payload;

public final class DocumentIdRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long docId;

    public DocumentIdRequest(long docId) {
        this.docId = docId;
    }

    public final long getDocId() {
        return this.docId;
    }
}
