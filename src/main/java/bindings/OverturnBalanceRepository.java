package bindings;

/**
 * Implemented by ApiDateRangeRepository.
 */
public interface OverturnBalanceRepository extends app.api.bindings.DateRangeRepository {
}
