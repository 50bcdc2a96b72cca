package app.model.enums;

/**
 * Operation of a cash request as its form stores it.
 */
public enum CashOperationType {
    DEPOSIT("DEPOSIT"),
    WITHDRAWAL("WITHDRAWAL");

    private final String code;

    CashOperationType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
