package app.api.bindings;

/**
 * The binding ApiModule provides; ApiListMappingRepository is the implementation.
 */
public interface MappingRepository extends bindings.BankCurrencyRatesDs {
}
