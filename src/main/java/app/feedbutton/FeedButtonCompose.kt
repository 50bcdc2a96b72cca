@file:JvmName("FeedButtonCompose")
@file:Suppress("DEPRECATION_ERROR") // RippleTheme: the feed buttons still install their own

package app.feedbutton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Java can't call Compose members whose JVM names are mangled (Dp and Color parameters) or
// synthetic ($default). These expose under plain names what the feed button Java files use: a Dp
// is passed as its float value, a Color as its packed long value.

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun defaultMinHeight(modifier: Modifier, minHeight: Float): Modifier =
    modifier.defaultMinSize(minHeight = minHeight.dp)

fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp)

fun absolutePadding(left: Float, top: Float, right: Float, bottom: Float): PaddingValues.Absolute =
    PaddingValues.Absolute(left.dp, top.dp, right.dp, bottom.dp)

fun centerAligned(style: TextStyle): TextStyle = style.copy(textAlign = TextAlign.Center)

fun white(): Long = Color.White.value.toLong()

fun defaultRippleColor(contentColor: Long, lightTheme: Boolean): Long =
    RippleTheme.defaultRippleColor(Color(contentColor.toULong()), lightTheme).value.toLong()

@Composable
fun buttonColors(backgroundColor: Long, contentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = Color(backgroundColor.toULong()),
        contentColor = Color(contentColor.toULong())
    )

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier) =
    androidx.compose.material.Icon(painter, contentDescription, modifier)

@Composable
fun Text(text: String) = androidx.compose.material.Text(text)

// Updater.set on the node being emitted (T is ComposeUiNode, internal to Kotlin callers).
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// Returned boxed, as the layout materializer takes it.
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/** A RippleTheme whose colour Java supplies through defaultColorValue. */
abstract class JavaRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color(defaultColorValue(currentComposer, 0).toULong())

    abstract fun defaultColorValue(composer: Composer, changed: Int): Long
}
