package app.model.client;

/**
 * Kind of a payment to the budget: a tax, a customs or another budget payment. It chooses the
 * charge creator (payer status) list; the string value is the key of that list in the charge
 * creator settings.
 */
public enum PaymentType {
    TAX("TAX"),
    CUSTOMS("CUSTOMS"),
    BUDGET("BUDGET");

    private final String stringValue;

    PaymentType(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
