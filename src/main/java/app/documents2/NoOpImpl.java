/*
 * Implements ServiceTagF and adds no fields or methods of its own.
 */
package app.documents2;

import app.api2.ServiceTagF;

public final class NoOpImpl implements ServiceTagF {}
