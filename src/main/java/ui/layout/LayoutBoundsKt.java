/*
 * Geometry helpers over Compose LayoutCoordinates that compute a node's bounding rectangle
 * relative to its parent or its root, or clipped to the root and mapped into root coordinates.
 * rootOf finds the outermost coordinates by climbing parents and then wrapping coordinators.
 * boundsOf and clippedBounds both build on rootOf, and LayoutCompat supplies sizes, offsets and
 * transforms.
 */
package ui.layout;

import kotlin.comparisons.ComparisonsKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.geometry.Size;

public final class LayoutBoundsKt {
    /**
     * Returns the node's bounds in its parent's coordinates. A node with no parent gets a
     * rectangle at the origin sized to itself; for example, a node 100 wide and 40 high gives
     * Rect(0, 0, 100, 40).
     */
    public static final Rect rootBounds(LayoutCoordinates layoutNode) {
        LayoutCoordinates parent = layoutNode.getParentLayoutCoordinates();
        Rect parentBounds = parent != null ? LayoutCompat.localBoundingBoxOf(parent, layoutNode) : null;
        return parentBounds == null ? new Rect(0.0f, 0.0f, LayoutCompat.width(layoutNode), LayoutCompat.height(layoutNode)) : parentBounds;
    }

    /**
     * Returns the node's bounds in the space of the coordinates that rootOf returns.
     */
    public static final Rect boundsOf(LayoutCoordinates layoutNode) {
        return LayoutCompat.localBoundingBoxOf(rootOf(layoutNode), layoutNode);
    }

    // Clamps the bounds to the root's size and maps the four corners through the root.
    public static final Rect clippedBounds(LayoutCoordinates layoutNode) {
        LayoutCoordinates root = rootOf(layoutNode);
        Rect bounds = boundsOf(layoutNode);
        float rootWidth = LayoutCompat.width(root);
        float rootHeight = LayoutCompat.height(root);
        // Each edge is clamped into the root's extent. With a 300-wide root, a node spanning x -50
        // to 120 keeps 0 to 120, while one spanning 350 to 400 collapses to 300 to 300.
        float left = RangesKt.coerceIn(bounds.getLeft(), 0.0f, rootWidth);
        float top = RangesKt.coerceIn(bounds.getTop(), 0.0f, rootHeight);
        float right = RangesKt.coerceIn(bounds.getRight(), 0.0f, rootWidth);
        float bottom = RangesKt.coerceIn(bounds.getBottom(), 0.0f, rootHeight);
        // A width or height of zero after clamping leaves nothing visible, so Rect.Zero is
        // returned without any mapping.
        if (left == right || top == bottom) {
            return Rect.Companion.getZero();
        }
        long topLeft = OffsetKt.Offset(left, top);
        long topRight = OffsetKt.Offset(right, top);
        long bottomRight = OffsetKt.Offset(right, bottom);
        long bottomLeft = OffsetKt.Offset(left, bottom);
        // All four corners are mapped, not just two opposite ones, so the result still encloses
        // the area if the root transform rotates or flips it.
        long topLeftInRoot = LayoutCompat.localToRoot(root, topLeft);
        long topRightInRoot = LayoutCompat.localToRoot(root, topRight);
        long bottomRightInRoot = LayoutCompat.localToRoot(root, bottomRight);
        long bottomLeftInRoot = LayoutCompat.localToRoot(root, bottomLeft);
        // Takes the smallest and largest mapped x and y across the four corners, which gives an
        // axis-aligned box in root coordinates.
        return new Rect(ComparisonsKt.minOf(LayoutCompat.offsetX(topLeftInRoot), new float[]{LayoutCompat.offsetX(topRightInRoot), LayoutCompat.offsetX(bottomLeftInRoot), LayoutCompat.offsetX(bottomRightInRoot)}), ComparisonsKt.minOf(LayoutCompat.offsetY(topLeftInRoot), new float[]{LayoutCompat.offsetY(topRightInRoot), LayoutCompat.offsetY(bottomLeftInRoot), LayoutCompat.offsetY(bottomRightInRoot)}), ComparisonsKt.maxOf(LayoutCompat.offsetX(topLeftInRoot), new float[]{LayoutCompat.offsetX(topRightInRoot), LayoutCompat.offsetX(bottomLeftInRoot), LayoutCompat.offsetX(bottomRightInRoot)}), ComparisonsKt.maxOf(LayoutCompat.offsetY(topLeftInRoot), new float[]{LayoutCompat.offsetY(topRightInRoot), LayoutCompat.offsetY(bottomLeftInRoot), LayoutCompat.offsetY(bottomRightInRoot)}));
    }

    // Walks up to the topmost parent, then follows the wrapping coordinators up to the outermost one.
    public static final LayoutCoordinates rootOf(LayoutCoordinates layoutNode) {
        // The loop keeps previous as the last non-null coordinates. When the parent chain ends,
        // previous is the topmost node; for example, A whose parent is B, which has no parent,
        // yields B.
        LayoutCoordinates current = layoutNode;
        LayoutCoordinates parent = layoutNode.getParentLayoutCoordinates();
        while (true) {
            LayoutCoordinates next = parent;
            LayoutCoordinates previous = current;
            current = next;
            if (current == null) {
                // The topmost node is returned as it is, unless it is also a NodeCoordinator. In
                // that case the wrapping chain is followed until getWrappedBy returns null.
                NodeCoordinator coordinator = previous instanceof NodeCoordinator ? (NodeCoordinator) previous : null;
                if (coordinator == null) {
                    return previous;
                }
                NodeCoordinator wrapped = coordinator.getWrappedBy$ui_release();
                while (true) {
                    NodeCoordinator nextCoordinator = wrapped;
                    NodeCoordinator previousCoordinator = coordinator;
                    coordinator = nextCoordinator;
                    if (coordinator == null) {
                        // previousCoordinator is the outermost wrapper, because its getWrappedBy
                        // returned null.
                        return previousCoordinator;
                    }
                    wrapped = coordinator.getWrappedBy$ui_release();
                }
            } else {
                parent = current.getParentLayoutCoordinates();
            }
        }
    }

    /**
     * Converts the node's local offset from LayoutCompat.zeroOffset to window coordinates.
     */
    public static final long startOffset(LayoutCoordinates layoutNode) {
        return LayoutCompat.localToWindow(layoutNode, LayoutCompat.zeroOffset());
    }

    /**
     * Converts the same local offset as startOffset, but with localToRoot, so the result is in
     * root coordinates rather than window coordinates.
     */
    public static final long endOffset(LayoutCoordinates layoutNode) {
        return LayoutCompat.localToRoot(layoutNode, LayoutCompat.zeroOffset());
    }
}
