package app.api.bindings;

/**
 * Implemented by DeviceHandler.
 */
public interface SendDocumentsInfoEmailBinding extends bindings.DocEmailDs {
}
