package ui.layout;

import functions.ThreeArgFunction;
import modifier.Modifier;
import node.MeasureNode;
import unit.Constraints;

/**
 * A measure node whose behaviour is a replaceable block. setMeasureBlock swaps the block while
 * keeping the same node.
 */
public final class LayoutModifierNode extends Modifier.Node implements MeasureNode {
    private ThreeArgFunction<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measureBlock;

    public LayoutModifierNode(ThreeArgFunction<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The block expects a Constraints object, so the packed long is boxed on every measure
        // call.
        return this.measureBlock.invoke(measureScope, measurable, Constraints.box(constraints));
    }

    public final void setMeasureBlock(ThreeArgFunction<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measureBlock) {
        this.measureBlock = measureBlock;
    }

    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
