package app.api.bindings;

/**
 * Implemented by CachedListRepository.
 */
public interface ListSource extends EntrySource {
}
