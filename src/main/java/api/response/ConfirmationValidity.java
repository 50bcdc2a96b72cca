package api.response;

/**
 * Whether a confirmation of a document went through, with the message of the bank.
 */
public final class ConfirmationValidity {
    private String docId;
    private boolean success;
    private String message;

    public final String getDocId() {
        return this.docId;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }
}
