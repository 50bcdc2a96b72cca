/*
 * Reports how signing one document went: its id and document status, a numeric status code and an
 * error message. status is a primitive int, so an absent value reads as 0.
 */
package api.response;

/**
 * Result of signing one document.
 */
public final class SignInfo {
    private String docId;
    private String docStatus;
    private int status;
    private String errorMessage;

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocStatus() {
        return this.docStatus;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
