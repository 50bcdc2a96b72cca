/*
 * Empty ServiceTagA implementation with no members and no state.
 */
package app.documents2;

import app.api2.ServiceTagA;

public final class PlaceholderDocumentsStub implements ServiceTagA {
}
