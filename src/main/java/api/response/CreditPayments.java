package api.response;

/**
 * The payment schedule of a credit. The app reads none of its fields, so it declares none.
 */
public final class CreditPayments {
}
