@file:JvmName("RatesSettingsCompose")

package currency.rate.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Java-callable forms of the Compose calls that CurrencyRatesSettingsScreenKt makes: their JVM names are
// mangled (Dp, TextUnit and Updater are value classes) or synthetic ($default), so Java can't name them.
// Sizes are plain dp values as floats.

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

// Updater.set: writes the value to the node when inserting or when it changed.
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

// Runs a modifier materializer on the node being emitted.
fun <T> materialize(materializer: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer) {
    materializer(SkippableUpdater(composer), composer, 0)
}

@Composable
fun Text(text: String, modifier: Modifier, style: TextStyle) {
    M3Text(text = text, modifier = modifier, style = style)
}
