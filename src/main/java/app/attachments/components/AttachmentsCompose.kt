@file:JvmName("AttachmentsCompose")
@file:Suppress("DEPRECATION_ERROR") // rememberRipple: the attachment row keeps its ripple indication

package app.attachments.components

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Java can't call Compose members whose JVM names are mangled (Dp, Color, TextAlign... parameters)
// or synthetic ($default). These expose under plain names what the attachment components use: a
// Dp is passed as its float value, a Color as its packed long value, other value classes boxed.

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun defaultMinHeight(modifier: Modifier, minHeight: Float): Modifier =
    modifier.defaultMinSize(minHeight = minHeight.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp)

fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)

fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit
): Modifier = modifier.clickable(interactionSource, indication, enabled = enabled, onClick = onClick)

@Composable
fun rememberRipple(bounded: Boolean): Indication =
    androidx.compose.material.ripple.rememberRipple(bounded = bounded)

fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

// TextAlign and TextOverflow values, boxed.
fun centerAlign(): Any = TextAlign.Center

fun ellipsis(): Any = TextOverflow.Ellipsis

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier) =
    androidx.compose.material.Icon(painter, contentDescription, modifier)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
    androidx.compose.material.Icon(painter, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun Text(text: String, style: TextStyle) = androidx.compose.material.Text(text, style = style)

@Composable
fun Text(text: String, color: Long, textAlign: Any, style: TextStyle) =
    androidx.compose.material.Text(
        text,
        color = Color(color.toULong()),
        textAlign = textAlign as TextAlign,
        style = style
    )

@Composable
fun Text(text: String, overflow: Any, maxLines: Int, style: TextStyle) =
    androidx.compose.material.Text(text, overflow = overflow as TextOverflow, maxLines = maxLines, style = style)

fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

fun stroke(width: Float, pathEffect: PathEffect?): Stroke = Stroke(width = width, pathEffect = pathEffect)

// A CornerRadius with both radii x, boxed.
fun cornerRadius(x: Float): Any = CornerRadius(x)

fun drawRoundRect(drawScope: DrawScope, color: Long, cornerRadius: Any, style: Stroke) =
    drawScope.drawRoundRect(Color(color.toULong()), cornerRadius = cornerRadius as CornerRadius, style = style)

// Updater.set on the node being emitted (T is ComposeUiNode, internal to Kotlin callers).
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// Returned boxed, as the layout materializer takes it.
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)
