package bindings;

/**
 * Implemented by ApiStringRepository.
 */
public interface SbpQrRepository extends app.api.bindings.StringRepository {
}
