package app.api.bindings;

/**
 * The binding ApiModule provides; CachedSettingsRepository is the implementation.
 */
public interface SettingsRepository extends bindings.CorpCardListDs {
}
