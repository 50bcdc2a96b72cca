package app.api.bindings;

/**
 * Implemented by SignedUploadGateway.
 */
public interface SignedUploadBinding extends SignedUpload {
}
