/*
 * Measurement contract that is also a Modifier.Element. Implementers supply measure, and all four
 * intrinsic size queries default to IntrinsicMeasurePolicies.Default, which receives this policy
 * along with the scope, measurable and size.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface MeasurePolicy extends Modifier.Element {
    /**
     * Override any of these defaults to give intrinsic sizes directly. size is the extent in the
     * other dimension; for example, a width is passed to the height queries.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return IntrinsicMeasurePolicies.Default.maxIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return IntrinsicMeasurePolicies.Default.maxIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    /**
     * Constraints arrive packed in a long, the same form that LayoutModifierNode.measure boxes
     * before calling its block.
     */
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return IntrinsicMeasurePolicies.Default.minIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return IntrinsicMeasurePolicies.Default.minIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }
}
