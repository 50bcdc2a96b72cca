@file:JvmName("RetryCompat")

package retry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/*
 * Java can't call the Compose members RetryPolicy uses: Offset and Velocity are value classes,
 * so their JVM names are mangled. These expose them under plain names.
 */

/** Velocity.Zero as an object, as Velocity's box-impl makes it. */
@JvmName("zeroVelocity")
fun zeroVelocity(): Any = Velocity.Zero

@JvmName("zeroOffset")
fun zeroOffset(): Offset = Offset.Zero
