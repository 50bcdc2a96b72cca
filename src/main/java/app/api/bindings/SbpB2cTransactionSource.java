package app.api.bindings;

/**
 * Implemented by ProfileEditService.
 */
public interface SbpB2cTransactionSource extends ProfileEditor {
}
