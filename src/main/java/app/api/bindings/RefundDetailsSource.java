package app.api.bindings;

/**
 * Implemented by PreferenceService.
 */
public interface RefundDetailsSource extends PreferenceRepository {
}
