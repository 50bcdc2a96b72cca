package app.api.bindings;

/**
 * Implemented by SettingsService.
 */
public interface SbpB2bTransactionSource extends SettingsProvider {
}
