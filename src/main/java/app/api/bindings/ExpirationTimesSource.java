package app.api.bindings;

/**
 * Implemented by HeaderFetcher.
 */
public interface ExpirationTimesSource extends HeaderProvider {
}
