package app.model.enums;

/**
 * Kind of a cash request: paying cash in (deposit) or taking it out (withdrawal). The code opens
 * the event type of such a request; the value is what the cash-request settings list.
 */
public enum AccountType2 {
    DEPOSIT("DEPOSIT", "DEPOSIT"),
    WITHDRAWAL("WITHDRAWAL", "WITHDRAWAL");

    private final String code;
    private final String value;

    AccountType2(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.value;
    }
}
