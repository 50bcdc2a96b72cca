/*
 * Read-only view of a layout's attachment state, layout direction and owning coordinates.
 */
package ui.layout;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
    boolean isAttached();

    LayoutDirection getLayoutDirection();

    LayoutCoordinates getOwner();
}
