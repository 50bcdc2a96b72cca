package bindings;

/**
 * Implemented by ApiTripleRepository.
 */
public interface StatementRepository extends app.api.bindings.TripleRepository {
}
