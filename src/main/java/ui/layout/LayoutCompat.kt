@file:JvmName("LayoutCompat")

package ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Constraints

/*
 * Java can't call the Compose members this folder's Java files use: their JVM names are mangled
 * (value classes Offset, IntSize, Constraints) or they are synthetic $default bridges. These
 * expose them under plain names. A value class crosses to Java as its raw long, or boxed where it
 * is passed as an Object.
 */

@JvmName("zeroOffset")
fun zeroOffset(): Offset = Offset.Zero

@JvmName("offsetX")
fun offsetX(offset: Offset): Float = offset.x

@JvmName("offsetY")
fun offsetY(offset: Offset): Float = offset.y

@JvmName("width")
fun width(coordinates: LayoutCoordinates): Float = coordinates.size.width.toFloat()

@JvmName("height")
fun height(coordinates: LayoutCoordinates): Float = coordinates.size.height.toFloat()

@JvmName("localToRoot")
fun localToRoot(coordinates: LayoutCoordinates, offset: Offset): Offset = coordinates.localToRoot(offset)

@JvmName("localToWindow")
fun localToWindow(coordinates: LayoutCoordinates, offset: Offset): Offset = coordinates.localToWindow(offset)

/** coordinates.localBoundingBoxOf(source) with clipping on. */
@JvmName("localBoundingBoxOf")
fun localBoundingBoxOf(coordinates: LayoutCoordinates, source: LayoutCoordinates): Rect =
    coordinates.localBoundingBoxOf(source)

/** The Constraints as an object, as Constraints' box-impl makes it. */
@JvmName("boxConstraints")
fun boxConstraints(constraints: Constraints): Any = constraints

/** The Composer a boxed SkippableUpdater wraps, as SkippableUpdater's unbox-impl returns it. */
@JvmName("composerOf")
fun composerOf(updater: Any): Composer =
    SkippableUpdater::class.java.getMethod("unbox-impl").invoke(updater as SkippableUpdater<*>) as Composer
