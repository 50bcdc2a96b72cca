package app.api.bindings;

/**
 * Implemented by CachedSettingsRepository.
 */
public interface ObdeDexListSource extends SettingsRepository {
}
