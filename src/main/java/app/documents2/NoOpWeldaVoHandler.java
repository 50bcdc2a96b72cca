/*
 * Empty implementation of ServiceTagE that adds no members.
 */
package app.documents2;

import app.api2.ServiceTagE;

public final class NoOpWeldaVoHandler implements ServiceTagE {
}
