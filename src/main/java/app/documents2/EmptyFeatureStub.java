/*
 * Empty ConfigMarker implementation with no members and no state.
 */
package app.documents2;

import app.api2.ConfigMarker;

public final class EmptyFeatureStub implements ConfigMarker {
}
