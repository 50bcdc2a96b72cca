package api.response;

/**
 * The credit lines the client may pay from. The app reads none of its fields, so it declares
 * none.
 */
public final class PaymentCreditLines {
}
