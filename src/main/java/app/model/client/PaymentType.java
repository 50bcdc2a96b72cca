package app.model.client;

/**
 * Kind of a payment to the budget: a tax, a customs or another budget payment. It chooses the
 * charge creator (payer status) list.
 */
public enum PaymentType {
    TAX,
    CUSTOMS,
    BUDGET;
}
