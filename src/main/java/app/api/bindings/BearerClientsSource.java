package app.api.bindings;

/**
 * Implemented by BearerAuthFetcher.
 */
public interface BearerClientsSource extends PaymentInteractor {
}
