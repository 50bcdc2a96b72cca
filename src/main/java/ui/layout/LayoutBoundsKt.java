package ui.layout;

import comparisons.Numbers;
import geometry.OffsetKt;
import geometry.OffsetPacked;
import geometry.Rect;
import node.NodeCoordinator;
import ranges.MathUtils;
import unit.Size;

/**
 * Helpers that express a layout node's bounds in the coordinate space of the node that rootOf
 * reaches.
 */
public final class LayoutBoundsKt {
    /**
     * If the node has no parent, or the parent gives no bounds, the result is a rect at the origin
     * sized to the node itself. For example, a 100x40 node gives (0, 0, 100, 40).
     */
    public static final Rect rootBounds(LayoutNode layoutNode) {
        LayoutNode parent = layoutNode.getParent();
        Rect parentBounds = parent != null ? LayoutNode.calculateBounds$default(parent, layoutNode, false, 2, null) : null;
        return parentBounds == null ? new Rect(0.0f, 0.0f, Size.getWidth(layoutNode.getSize()), Size.getHeight(layoutNode.getSize())) : parentBounds;
    }

    /**
     * The root computes the bounds, so the result is always in root coordinates.
     */
    public static final Rect boundsOf(LayoutNode layoutNode) {
        return LayoutNode.calculateBounds$default(rootOf(layoutNode), layoutNode, false, 2, null);
    }

    // Clamps the bounds to the root's size and maps the four corners through the root.
    public static final Rect clippedBounds(LayoutNode layoutNode) {
        LayoutNode root = rootOf(layoutNode);
        Rect bounds = boundsOf(layoutNode);
        float rootWidth = Size.getWidth(root.getSize());
        float rootHeight = Size.getHeight(root.getSize());
        // Each edge is clamped to [0, rootWidth] or [0, rootHeight]. A node spanning x -20..50 in
        // a 40-wide root keeps only 0..40.
        float left = MathUtils.clamp(bounds.getLeft(), 0.0f, rootWidth);
        float top = MathUtils.clamp(bounds.getTop(), 0.0f, rootHeight);
        float right = MathUtils.clamp(bounds.getRight(), 0.0f, rootWidth);
        float bottom = MathUtils.clamp(bounds.getBottom(), 0.0f, rootHeight);
        // A node lying wholly outside the root collapses to one edge after clamping. In that case
        // a zero rect is returned instead of a mapped empty one.
        if (left == right || top == bottom) {
            return Rect.Companion.getZero();
        }
        long topLeft = OffsetKt.offset(left, top);
        long topRight = OffsetKt.offset(right, top);
        long bottomRight = OffsetKt.offset(right, bottom);
        long bottomLeft = OffsetKt.offset(left, bottom);
        // All four corners are mapped because localToRoot may reorder them. The min and max of the
        // mapped corners give the enclosing axis-aligned rect.
        long topLeftInRoot = root.localToRoot(topLeft);
        long topRightInRoot = root.localToRoot(topRight);
        long bottomRightInRoot = root.localToRoot(bottomRight);
        long bottomLeftInRoot = root.localToRoot(bottomLeft);
        return new Rect(Numbers.min4(OffsetPacked.getX(topLeftInRoot), OffsetPacked.getX(topRightInRoot), OffsetPacked.getX(bottomLeftInRoot), OffsetPacked.getX(bottomRightInRoot)), Numbers.min4(OffsetPacked.getY(topLeftInRoot), OffsetPacked.getY(topRightInRoot), OffsetPacked.getY(bottomLeftInRoot), OffsetPacked.getY(bottomRightInRoot)), Numbers.max4(OffsetPacked.getX(topLeftInRoot), OffsetPacked.getX(topRightInRoot), OffsetPacked.getX(bottomLeftInRoot), OffsetPacked.getX(bottomRightInRoot)), Numbers.max4(OffsetPacked.getY(topLeftInRoot), OffsetPacked.getY(topRightInRoot), OffsetPacked.getY(bottomLeftInRoot), OffsetPacked.getY(bottomRightInRoot)));
    }

    // Walks up to the topmost parent, then follows the wrapped coordinators down to the last one.
    public static final LayoutNode rootOf(LayoutNode layoutNode) {
        LayoutNode current = layoutNode;
        LayoutNode parent = layoutNode.getParent();
        while (true) {
            LayoutNode next = parent;
            LayoutNode previous = current;
            current = next;
            if (current == null) {
                // The topmost node is returned as it is, unless it is also a NodeCoordinator. In
                // that case the wrapped chain is followed until getWrapped returns null.
                NodeCoordinator coordinator = previous instanceof NodeCoordinator ? (NodeCoordinator) previous : null;
                if (coordinator == null) {
                    return previous;
                }
                NodeCoordinator wrapped = coordinator.getWrapped();
                while (true) {
                    NodeCoordinator nextCoordinator = wrapped;
                    NodeCoordinator previousCoordinator = coordinator;
                    coordinator = nextCoordinator;
                    if (coordinator == null) {
                        return previousCoordinator;
                    }
                    wrapped = coordinator.getWrapped();
                }
            } else {
                parent = current.getParent();
            }
        }
    }

    /**
     * Both offsets are taken at the node's local origin, the zero offset.
     */
    public static final long startOffset(LayoutNode layoutNode) {
        return layoutNode.calculateAlignmentLine(OffsetPacked.Companion.getZero());
    }

    /**
     * Maps the node's local origin into root coordinates.
     */
    public static final long endOffset(LayoutNode layoutNode) {
        return layoutNode.localToRoot(OffsetPacked.Companion.getZero());
    }
}
