package app.model.enums;

/**
 * Cash request kinds by the value the cash-request settings list.
 */
public enum CashRequestType {
    DEPOSIT("DEPOSIT"),
    WITHDRAWAL("WITHDRAWAL");

    private final String value;

    CashRequestType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
