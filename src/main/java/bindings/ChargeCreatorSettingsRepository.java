package bindings;

/**
 * Implemented by CachedAccountRepository.
 */
public interface ChargeCreatorSettingsRepository extends app.api.bindings.AccountRepository {
}
