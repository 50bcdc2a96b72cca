package ui.layout;

import unit.LayoutDirection;

/**
 * Attachment state, layout direction and owning node of a layout.
 */
public interface LayoutScope {
    boolean isAttached();

    LayoutDirection getLayoutDirection();

    LayoutNode getOwner();
}
