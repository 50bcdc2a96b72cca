package bindings;

/**
 * The credit lines source the credit data sources (CreditDsComponent) hold: the bank's credit
 * lines call, as PaymentCreditLinesRepository gives it.
 */
public interface PaymentCreditLines extends PaymentCreditLinesRepository {
}
