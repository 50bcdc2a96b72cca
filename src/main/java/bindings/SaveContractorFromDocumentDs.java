package bindings;

import app.cache.RequestExecutor;

/**
 * Saves the recipient of a document as a contractor.
 */
public interface SaveContractorFromDocumentDs extends RequestExecutor {
}
