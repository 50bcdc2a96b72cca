package app.api.bindings;

/**
 * Implemented by CachedListSource.
 */
public interface AccountRestrictionsSource extends ListLoader {
}
