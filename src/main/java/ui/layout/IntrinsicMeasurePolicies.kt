package ui.layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/*
 * The intrinsic sizes a MeasurePolicy gives when it names none of its own: Compose's defaults for a
 * layout modifier, which measure the child through the policy's measure and read the result's size.
 * MeasurePolicy's default methods reach them as IntrinsicMeasurePolicies.Default.
 */
class IntrinsicMeasurePolicies private constructor() {
    fun maxIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int =
        with(asLayoutModifier(policy)) { scope.maxIntrinsicHeight(measurable, size) }

    fun maxIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int =
        with(asLayoutModifier(policy)) { scope.maxIntrinsicWidth(measurable, size) }

    fun minIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int =
        with(asLayoutModifier(policy)) { scope.minIntrinsicHeight(measurable, size) }

    fun minIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int =
        with(asLayoutModifier(policy)) { scope.minIntrinsicWidth(measurable, size) }

    companion object {
        @JvmField
        val Default = IntrinsicMeasurePolicies()
    }
}

private fun asLayoutModifier(policy: MeasurePolicy): LayoutModifier = object : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        policy.measure(this, measurable, rawConstraints(constraints))
}

/** The packed long a Constraints wraps, as Constraints' unbox-impl returns it. */
internal fun rawConstraints(constraints: Constraints): Long =
    Constraints::class.java.getMethod("unbox-impl").invoke(constraints as Any) as Long
