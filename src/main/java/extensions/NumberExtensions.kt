@file:JvmName("NumberExtensions")

package extensions

import java.math.BigDecimal

/** True for a number above zero; null is not positive. */
fun isPositive(value: BigDecimal?): Boolean = value != null && value.signum() > 0
