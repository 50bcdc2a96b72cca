package bindings;

/**
 * Implemented by ApiCatalogRepository.
 */
public interface ActionCountRepository extends app.api.bindings.ActionRequiredDataSource {
}
