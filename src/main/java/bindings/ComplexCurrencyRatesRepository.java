package bindings;

/**
 * Implemented by ApiListMappingRepository.
 */
public interface ComplexCurrencyRatesRepository extends app.api.bindings.MappingRepository {
}
