package app.api.bindings;

/**
 * The charge creator settings source as ApiModule hands it out; CachedAccountRepository is the
 * implementation.
 */
public interface AccountRepository extends GetChargeCreatorSettingsDs {
}
