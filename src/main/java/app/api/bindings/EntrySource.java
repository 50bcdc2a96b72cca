package app.api.bindings;

/**
 * The documents menu's list source as ApiModule hands it out; CachedListRepository is the
 * implementation.
 */
public interface EntrySource extends DocsListDs {
}
