package app.api.bindings;

/**
 * Implemented by SizedRequestGateway.
 */
public interface SizedRequestBinding extends bindings.CreditPaymentDs {
}
