@file:JvmName("ComposeCompat")

package ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/*
 * Java can't call the Compose members this folder's Java files use: their JVM names are mangled
 * (value classes such as Color, Dp and TextUnit) or they are synthetic $default bridges. These
 * expose them under plain names. A value class crosses to Java as its raw long, int or float.
 */

/** Font(resId, weight) with the default style and loading strategy. */
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/** style.copy(...) of the five values Typography sets; the rest are kept from style. */
@JvmName("copyStyle")
fun copyStyle(
    style: TextStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    lineHeight: TextUnit
): TextStyle = style.copy(
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    lineHeight = lineHeight
)

/** color.copy(alpha = alpha). */
@JvmName("copyAlpha")
fun copyAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("onSecondary")
fun onSecondary(colors: Colors): Color = colors.onSecondary

@JvmName("onSurface")
fun onSurface(colors: Colors): Color = colors.onSurface

@JvmName("secondary")
fun secondary(colors: Colors): Color = colors.secondary

/** Colors(...) with all twelve colors and isLight given. */
@JvmName("colors")
fun colors(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    isLight: Boolean
): Colors = Colors(
    primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
    onPrimary, onSecondary, onBackground, onSurface, onError, isLight
)

@JvmName("primary")
fun primary(colors: Colors): Color = colors.primary

@JvmName("surface")
fun surface(colors: Colors): Color = colors.surface

@JvmName("unspecifiedColor")
fun unspecifiedColor(): Color = Color.Unspecified

/** The Color as an object, as Color's box-impl makes it. */
@JvmName("boxColor")
fun boxColor(color: Color): Any = color

/** The raw long of a boxed Color, as Color's unbox-impl returns it. */
@JvmName("unboxColor")
fun unboxColor(color: Any): Color = color as Color

@JvmName("toArgb")
fun toArgb(color: Color): Int = color.toArgb()

@JvmName("solidColor")
fun solidColor(color: Color): SolidColor = SolidColor(color)

/** ColorFilter.tint(color) with the default blend mode. */
@JvmName("tint")
fun tint(color: Color): ColorFilter = ColorFilter.tint(color)

@JvmName("textColor")
fun textColor(style: TextStyle): Color = style.color

/** TextStyle(color = color), every other value left at its default. */
@JvmName("textStyle")
fun textStyle(color: Color): TextStyle = TextStyle(color = color)

@JvmName("roleRadioButton")
fun roleRadioButton(): Role = Role.RadioButton

/** The Role as an object, as Role's box-impl makes it. */
@JvmName("boxRole")
fun boxRole(role: Role): Any = role

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp): Modifier =
    modifier.defaultMinSize(minWidth, minHeight)

/** defaultMinSize(minHeight = minHeight), minWidth left unspecified. */
@JvmName("defaultMinHeight")
fun defaultMinHeight(modifier: Modifier, minHeight: Dp): Modifier =
    modifier.defaultMinSize(minHeight = minHeight)

/** padding(vertical = vertical), horizontal left at 0. */
@JvmName("paddingVertical")
fun paddingVertical(modifier: Modifier, vertical: Dp): Modifier = modifier.padding(vertical = vertical)

/** padding(start = start), the other sides left at 0. */
@JvmName("paddingStart")
fun paddingStart(modifier: Modifier, start: Dp): Modifier = modifier.padding(start = start)

/** padding(top = top), the other sides left at 0. */
@JvmName("paddingTop")
fun paddingTop(modifier: Modifier, top: Dp): Modifier = modifier.padding(top = top)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** background(color) with the default rectangle shape. */
@JvmName("background")
fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

/** border(width, color) with the default rectangle shape. */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color): Modifier = modifier.border(width, color)

/** clickable(onClick = onClick): enabled, no label, no role. */
@JvmName("clickable")
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

@JvmName("selectable")
fun selectable(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role, onClick)

@JvmName("minWidth")
fun minWidth(defaults: TextFieldDefaults): Dp = defaults.MinWidth

@JvmName("minHeight")
fun minHeight(defaults: TextFieldDefaults): Dp = defaults.MinHeight

/** TextFieldDefaults.outlinedTextFieldPadding(top = top), the rest at their defaults. */
@OptIn(ExperimentalMaterialApi::class)
@JvmName("outlinedTextFieldPaddingTop")
fun outlinedTextFieldPaddingTop(defaults: TextFieldDefaults, top: Dp): PaddingValues =
    defaults.outlinedTextFieldPadding(top = top)

/** Updater's set(value, block): applies block to the node when value is new or changed. */
@JvmName("updaterSet")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** A SkippableUpdater over composer as an object, as SkippableUpdater's box-impl makes it. */
@JvmName("skippableUpdater")
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/** Text(text) with every other value at its default. */
@Composable
@JvmName("text")
fun text(text: String) {
    Text(text)
}

/** Text(text, textAlign = TextAlign.Center, style = style). */
@Composable
@JvmName("textCentered")
fun textCentered(text: String, style: TextStyle) {
    Text(text, textAlign = TextAlign.Center, style = style)
}

/** Icon(painter, contentDescription, modifier, tint). */
@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) {
    Icon(painter, contentDescription, modifier, tint)
}

/** Icon(painter, contentDescription, tint = tint). */
@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, tint: Color) {
    Icon(painter, contentDescription, tint = tint)
}

/** rememberRipple(bounded) with the default radius and color. */
@Suppress("DEPRECATION_ERROR")
@Composable
@JvmName("rememberRipple")
fun rememberRippleBounded(bounded: Boolean): Indication = rememberRipple(bounded)

/** TextFieldDefaults.BorderBox(...) with the default unfocused border thickness. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("borderBox")
fun borderBox(
    defaults: TextFieldDefaults,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape,
    focusedBorderThickness: Dp
) {
    defaults.BorderBox(enabled, isError, interactionSource, colors, shape, focusedBorderThickness)
}

/** TextFieldDefaults.outlinedTextFieldColors(...) setting these four colors, the rest at defaults. */
@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColors(
    defaults: TextFieldDefaults,
    cursorColor: Color,
    focusedBorderColor: Color,
    disabledBorderColor: Color,
    focusedLabelColor: Color
): TextFieldColors = defaults.outlinedTextFieldColors(
    cursorColor = cursorColor,
    focusedBorderColor = focusedBorderColor,
    disabledBorderColor = disabledBorderColor,
    focusedLabelColor = focusedLabelColor
)

/** SwitchDefaults.colors(...) setting these four colors, the rest at defaults. */
@Composable
@JvmName("switchColors")
fun switchColors(
    defaults: SwitchDefaults,
    checkedThumbColor: Color,
    checkedTrackColor: Color,
    uncheckedThumbColor: Color,
    uncheckedTrackColor: Color
): SwitchColors = defaults.colors(
    checkedThumbColor = checkedThumbColor,
    checkedTrackColor = checkedTrackColor,
    uncheckedThumbColor = uncheckedThumbColor,
    uncheckedTrackColor = uncheckedTrackColor
)
