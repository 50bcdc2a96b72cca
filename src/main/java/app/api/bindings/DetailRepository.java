package app.api.bindings;

/**
 * The binding ApiModule provides; CachedDetailRepository is the implementation.
 */
public interface DetailRepository extends DocsMenuListDs {
}
