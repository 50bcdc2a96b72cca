/*
 * Read-only feed entry. Every field has only a getter, so unset text reads as null, status as 0
 * and isIncoming as false. actionCode alone is a wrapper Integer, so a missing action shows as
 * null rather than 0.
 */
package api.response;

/**
 * One event of the client's feed (a document, an operation or a notice).
 */
public final class EventFeedItem {
    private String docType;
    /**
     * The status is an int, with its text kept apart in statusDesc; this class does not keep the
     * two in step.
     */
    private int status;
    private String eventType;
    /**
     * The sign and the currency are kept apart from amount, which is text; this class neither
     * combines them nor parses the amount.
     */
    private String amountSign;
    /** The code of the action the event waits for (the status reads it as its number), or none. */
    private Integer actionCode;
    private String docId;
    private String date;
    private String accountId;
    private String title;
    private String description;
    private String amountCurrency;
    private String amount;
    private String statusDesc;
    private boolean isIncoming;

    public final String getDocType() {
        return this.docType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getAmountSign() {
        return this.amountSign;
    }

    /**
     * Returns the wrapper, and unboxing it to int throws NullPointerException when no action is
     * set.
     */
    public final Integer getActionCode() {
        return this.actionCode;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAmountCurrency() {
        return this.amountCurrency;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    /**
     * Named after the field, isIncoming, rather than getIsIncoming; an unset flag reads as false.
     */
    public final boolean isIncoming() {
        return this.isIncoming;
    }
}
