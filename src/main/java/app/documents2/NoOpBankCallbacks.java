/*
 * Implements ServiceTagG with an empty body, adding no members.
 */
package app.documents2;

import app.api2.ServiceTagG;

public final class NoOpBankCallbacks implements ServiceTagG {
}
