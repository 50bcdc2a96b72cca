package app.api.bindings;

/**
 * Implemented by UploadService.
 */
public interface DocMarkSource extends bindings.DocMarkDs {
}
