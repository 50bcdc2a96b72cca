@file:JvmName("StyleCompat")

package text.style

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/*
 * Java can't call the Compose members StrokeSpan and ShaderSpan use: their JVM names are mangled
 * (value classes Size, StrokeCap, StrokeJoin). These expose them under plain names; a value class
 * crosses to Java as its raw long or int, or boxed where it is stored as an Object.
 */

@JvmName("capOf")
fun capOf(stroke: Stroke): StrokeCap = stroke.cap

@JvmName("joinOf")
fun joinOf(stroke: Stroke): StrokeJoin = stroke.join

@JvmName("capButt")
fun capButt(): StrokeCap = StrokeCap.Butt

@JvmName("capRound")
fun capRound(): StrokeCap = StrokeCap.Round

@JvmName("capSquare")
fun capSquare(): StrokeCap = StrokeCap.Square

@JvmName("joinMiter")
fun joinMiter(): StrokeJoin = StrokeJoin.Miter

@JvmName("joinRound")
fun joinRound(): StrokeJoin = StrokeJoin.Round

@JvmName("joinBevel")
fun joinBevel(): StrokeJoin = StrokeJoin.Bevel

@JvmName("unspecifiedSize")
fun unspecifiedSize(): Size = Size.Unspecified

@JvmName("isEmptySize")
fun isEmptySize(size: Size): Boolean = size.isEmpty()

/** The Size as an object, as Size's box-impl makes it. */
@JvmName("boxSize")
fun boxSize(size: Size): Any = size

/** The raw long of a boxed Size, as Size's unbox-impl returns it. */
@JvmName("unboxSize")
fun unboxSize(size: Any): Size = size as Size

@JvmName("createShader")
fun createShader(brush: ShaderBrush, size: Size): Shader = brush.createShader(size)
