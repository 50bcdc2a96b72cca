/*
 * Measure node that delegates measurement to a replaceable Kotlin function taking the scope, the
 * measurable and the constraints.
 */
package ui.layout;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class LayoutModifierNode extends MeasureNode {
    private Function3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measureBlock;

    public LayoutModifierNode(Function3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The constraints arrive packed in a long and are boxed into a Constraints object through
        // LayoutCompat before the block is called.
        return this.measureBlock.invoke(measureScope, measurable, (Constraints) LayoutCompat.boxConstraints(constraints));
    }

    /**
     * Only assigns the field: later measure calls use the new block, but this method requests no
     * remeasurement.
     */
    public final void setMeasureBlock(Function3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measureBlock) {
        this.measureBlock = measureBlock;
    }

    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
