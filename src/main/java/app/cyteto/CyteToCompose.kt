@file:JvmName("CyteToCompose")

package app.cyteto

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Java can't call Compose members whose JVM names are mangled (Dp and Color parameters) or
// synthetic ($default). These expose under plain names what CyteToScreenKt uses: a Dp is passed
// as its float value, a Color as its packed long value.

fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

@Composable
fun Text(text: String, modifier: Modifier, style: TextStyle) =
    androidx.compose.material.Text(text, modifier, style = style)

@Composable
fun Text(text: String, modifier: Modifier, color: Long, style: TextStyle) =
    androidx.compose.material.Text(text, modifier, Color(color.toULong()), style = style)

// The theme's error colour as its packed long value (Colors.error is a mangled getter for Java).
fun error(colors: Colors): Long = colors.error.value.toLong()

// Updater.set on the node being emitted (T is ComposeUiNode, internal to Kotlin callers).
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// Returned boxed, as the layout materializer takes it.
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)
