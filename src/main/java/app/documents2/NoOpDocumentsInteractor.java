/*
 * Empty implementation of ServiceTagB with no members or state.
 */
package app.documents2;

import app.api2.ServiceTagB;

public final class NoOpDocumentsInteractor implements ServiceTagB {

}
