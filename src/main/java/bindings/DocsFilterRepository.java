package bindings;

/**
 * Implemented by ApiObjectRepository.
 */
public interface DocsFilterRepository extends DocsDs {
}
