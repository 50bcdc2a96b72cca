package ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/*
 * Java can't override Compose's LayoutModifierNode.measure: Constraints is a value class, so its JVM
 * name is mangled. This node takes that call and hands it to measure(scope, measurable, constraints)
 * with the constraints as their packed long, which ui.layout.LayoutModifierNode overrides.
 */
abstract class MeasureNode : Modifier.Node(), androidx.compose.ui.node.LayoutModifierNode {
    abstract fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, rawConstraints(constraints))
}
