/*
 * Per-document outcome holder: docId pairs with an int statusCode, and errorMessage reads as null
 * when unset.
 */
package api.response;

/**
 * Result of confirming one document.
 */
public final class DocConfirmResult {
    private String docId;
    private int statusCode;
    private String errorMessage;

    public final String getDocId() {
        return this.docId;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
