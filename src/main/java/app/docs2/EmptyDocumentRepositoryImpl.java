/*
 * Implements MarkerApi without adding any fields or methods of its own.
 */
package app.docs2;

import app.documents.api.MarkerApi;

public final class EmptyDocumentRepositoryImpl implements MarkerApi {
}
