package app.sbp;

/**
 * How the recipient of a fast payment (SBP) transfer is identified in the transfer check request;
 * the value is what the request carries.
 */
public enum RecipientIdType {
    PHONE("PHONE");

    private final String value;

    RecipientIdType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
