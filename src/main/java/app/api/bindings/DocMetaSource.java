package app.api.bindings;

/**
 * Implemented by ConfigService.
 */
public interface DocMetaSource extends bindings.DocMetaDs {
}
