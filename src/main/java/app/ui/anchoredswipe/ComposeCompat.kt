/*
 * Gathers top-level functions, exposed to Java under the class name ComposeCompat, that forward to
 * Compose runtime, foundation and material members. Most are one-line pass-throughs. A few do work
 * of their own: set repeats the composer's node-update step, copyConstraints picks each bound by a
 * keep mask, and anchoredDraggableState fixes the decay spec. The composables declare the same
 * Kotlin defaults as the library members they call, so omitted arguments behave the same whichever
 * function is called.
 */
@file:JvmName("ComposeCompat")
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)

package app.ui.anchoredswipe

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState as materialRememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Java can't call Compose members whose JVM names are mangled (value-class parameters such as Dp,
// Color, Constraints) or synthetic ($default). The hand-written composables in this package and in
// app.feature.fieldhints call these instead; each keeps the parameter order (and, for the
// composables, the $changed/$default ints) of the member it stands for.

/** Updater.set: writes value to the node through block when inserting or when it changed. */
fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) {
    // Updates when the node is being inserted, or when value differs from the value remembered in
    // the current slot. An equal value skips block, so an unchanged property is not written to the
    // node again.
    if (composer.inserting || composer.rememberedValue() != value) {
        // Stores the new value first so that the next recomposition compares against it.
        composer.updateRememberedValue(value)
        // composer.apply schedules block against the current node, seen as T, to run when changes
        // are applied rather than immediately.
        composer.apply<V, T>(value) { v -> block.invoke(this, v) }
    }
}

/** SkippableUpdater(composer), boxed, as modifierMaterializerOf's function takes it. */
@Suppress("UNCHECKED_CAST")
fun <R> skippableUpdater(composer: Composer): R = SkippableUpdater<Any>(composer) as R

/**
 * Scales by the density: for example, 4.dp at density 2.5 gives 10f pixels.
 */
@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

/**
 * The same value is used for both width and height.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * horizontal pads start and end; vertical pads top and bottom.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * All four corners get the same radius.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** TextStyle.copy(color = color), all else kept. */
@JvmName("copyColor")
fun copyColor(style: TextStyle, color: Color): TextStyle = style.copy(color = color)

@JvmName("primary")
fun primary(colors: Colors): Color = colors.primary

/** Modifier.clickable(interactionSource, indication, onClick = onClick), enabled, no label or role. */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, indication, onClick = onClick)

/** Modifier.animateContentSize() with its default spec and no listener. */
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/**
 * Measuring a Measurable more than once in one layout pass throws, so callers must measure each
 * child once.
 */
@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/** Constraints.copy(...) where bit i of mask keeps the i-th bound (minWidth, maxWidth, minHeight, maxHeight). */
@JvmName("copyConstraints")
fun copyConstraints(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
    constraints.copy(
        if (mask and 1 != 0) constraints.minWidth else minWidth,
        if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        if (mask and 4 != 0) constraints.minHeight else minHeight,
        if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )

/** The Constraints inside a boxed Constraints. */
@JvmName("constraints")
fun constraints(boxed: Any): Constraints = boxed as Constraints

/** An IntOffset boxed, as an offset lambda returns it. */
@JvmName("box")
fun box(offset: IntOffset): Any = offset

/** AnchoredDraggableState with a snap spec, an exponential decay and every value change accepted. */
fun <T> anchoredDraggableState(
    initialValue: T,
    anchors: DraggableAnchors<T>,
    positionalThreshold: (Float) -> Float,
    velocityThreshold: () -> Float,
    animationSpec: AnimationSpec<Float>,
): AnchoredDraggableState<T> =
    AnchoredDraggableState(initialValue, anchors, positionalThreshold, velocityThreshold, animationSpec, exponentialDecay())

/** updateAnchors(newAnchors) with its default target. */
fun <T> updateAnchors(state: AnchoredDraggableState<T>, newAnchors: DraggableAnchors<T>) {
    // Passes no target, so the state picks its value from the new anchors by the library's own
    // rule.
    state.updateAnchors(newAnchors)
}

/**
 * Keeps the parameter order and defaults of material Text, so a caller that leaves an argument out
 * gets the library's default. style reads LocalTextStyle from the calling composition.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Every argument is passed by position, so this order must follow the material signature;
    // otherwise arguments of the same type, such as the several TextUnit values, would land in the
    // wrong parameter.
    androidx.compose.material.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )
}

/**
 * The defaults give the theme's primary colour, the material stroke width, a transparent track and
 * square caps.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) {
    // Passed by position, in the order of the material CircularProgressIndicator signature.
    androidx.compose.material.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)
}

/**
 * The thresholds default to PullRefreshDefaults. The state is remembered by the material function,
 * so this must be called from composition at a stable place.
 */
@Composable
@JvmName("rememberPullRefreshState")
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
): PullRefreshState = materialRememberPullRefreshState(refreshing, onRefresh, refreshThreshold, refreshingOffset)

/**
 * The background defaults to the theme surface colour and the content to its matching content
 * colour. With scale false, the indicator keeps its size while being pulled.
 */
@Composable
@JvmName("PullRefreshIndicator")
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false,
) {
    // Passed by position in the material PullRefreshIndicator order, so the two Color parameters
    // must not swap.
    androidx.compose.material.pullrefresh.PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale)
}

/**
 * The defaults give a rectangular surface with no border and no elevation, in the theme surface
 * colour.
 */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The content lambda is handed on unchanged, so it composes inside the material Surface with
    // that surface's content colour.
    androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content)
}
