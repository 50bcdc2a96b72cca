package app.api.bindings;

/**
 * Implemented by CachedProfileRepository.
 */
public interface ProfileSource extends bindings.CacheableDocsDs {
}
