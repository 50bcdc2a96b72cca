package app.api.bindings;

/**
 * Implemented by PublicApiCache.
 */
public interface EnvironmentBinding extends PeriodInteractor {
}
