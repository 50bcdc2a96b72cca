package payment;

/**
 * Kind of a payment a tax calendar task or a receipt is paid with: a tax, customs or other budget
 * payment, or a payment to a counterparty.
 */
public enum PaymentForm {
    TAX,
    CUSTOMS,
    BUDGET,
    COUNTERPARTY;
}
