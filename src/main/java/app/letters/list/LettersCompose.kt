@file:JvmName("LettersCompose")
@file:Suppress("DEPRECATION") // animateItemPlacement: the letters list keeps its item animation

package app.letters.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Java can't call Compose members whose JVM names are mangled (Dp and Color parameters) or
// synthetic ($default). These expose under plain names what LettersListScreenKt uses: a Dp is
// passed as its float value, a Color as its packed long value.

fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp)

fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

@OptIn(ExperimentalFoundationApi::class)
fun animateItemPlacement(scope: LazyItemScope, modifier: Modifier): Modifier =
    with(scope) { modifier.animateItemPlacement() }

@Composable
fun Text(text: String, modifier: Modifier, color: Long, style: TextStyle) =
    androidx.compose.material.Text(text, modifier, Color(color.toULong()), style = style)
