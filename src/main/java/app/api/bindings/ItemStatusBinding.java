package app.api.bindings;

/**
 * Implemented by ItemStatusGateway.
 */
public interface ItemStatusBinding extends bindings.CreditTranchePaymentOrdersByIdsDs {
}
