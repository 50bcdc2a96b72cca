package bindings;

/**
 * Implemented by CachedItemRepository.
 */
public interface AccountRestrictionsRepository extends app.api.bindings.ItemRepository {
}
