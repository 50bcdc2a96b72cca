@file:JvmName("SignComposeInterop")

package app.settings.sign

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Java can't call Compose's value-class and hyphen-named members; the Java composables in this
// package reach them through these plain names. Dp values are passed as their float dp count.

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun <N, T> set(composer: Composer, value: T, block: (N, T) -> Unit) {
    Updater<N>(composer).set(value, block)
}

fun <N> materialize(content: (SkippableUpdater<N>, Composer, Int) -> Unit, composer: Composer) {
    content(SkippableUpdater(composer), composer, 0)
}

@Composable
fun PlainText(text: String) {
    Text(text)
}

@Composable
fun StyledText(text: String, style: TextStyle) {
    Text(text, style = style)
}
