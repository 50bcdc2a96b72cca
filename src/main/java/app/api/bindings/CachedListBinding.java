package app.api.bindings;

/**
 * Implemented by CachedListGateway.
 */
public interface CachedListBinding extends ListGateway {
}
