/*
 * Holds an error code, a document id and a message that are read through getters. Nothing in this
 * class assigns the fields, so each getter returns null until something does.
 */
package api.payload;

public final class DocumentErrorResponse {
    private String code;
    private String docId;
    private String errorMessage;

    public final String getCode() {
        return this.code;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
