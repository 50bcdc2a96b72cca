package app.api.bindings;

/**
 * Implemented by CachedDetailRepository.
 */
public interface MenuSource extends DetailRepository {
}
