package app.api.bindings;

/**
 * Implemented by TokenGateway.
 */
public interface TokenBinding extends TokenProvider {
}
