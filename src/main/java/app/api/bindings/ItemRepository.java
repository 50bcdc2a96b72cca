package app.api.bindings;

/**
 * The binding ApiModule provides; CachedItemRepository is the implementation.
 */
public interface ItemRepository extends AccountRestrictionsDs {
}
