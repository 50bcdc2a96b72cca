package app.api.bindings;

/**
 * Implemented by TaxTaskSource.
 */
public interface RemoveDocAttachmentsBinding extends bindings.DocDeleteAttachDs {
}
