@file:OptIn(ExperimentalFoundationApi::class)

package app.ui.anchoredswipe

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The scope SwipeableContentCard gives its front content (one for every card: it holds nothing).
 */
object CardModifier : CardScope {

    /**
     * The front card's edge over the content it uncovers: while the card is moved away from its
     * start, a shade of edgeColor, edgeWidth pixels wide, falls from the card's trailing edge onto
     * the content behind it, the stronger the farther the card has moved (offset against
     * maxOffset).
     */
    override fun applyOffset(
        modifier: Modifier,
        baseColor: Long,
        borderWidth: Float,
        velocityThreshold: Float,
        positionalThreshold: Float
    ): Modifier {
        val edgeColor = Color(baseColor.toULong())
        val maxOffset = borderWidth
        val offset = velocityThreshold
        val edgeWidth = positionalThreshold
        val fraction = if (maxOffset > 0f) (abs(offset) / maxOffset).coerceIn(0f, 1f) else 0f
        return modifier.drawWithContent {
            drawContent()
            if (fraction > 0f) {
                drawRect(
                    brush = Brush.horizontalGradient(
                        listOf(edgeColor.copy(alpha = edgeColor.alpha * fraction), Color.Transparent),
                        startX = size.width,
                        endX = size.width + edgeWidth
                    ),
                    topLeft = Offset(size.width, 0f),
                    size = Size(edgeWidth, size.height)
                )
            }
        }
    }

    /**
     * A click on a card moved away from its start brings the card back instead of reaching
     * onClick; on a card at its start it is the card's click.
     */
    override fun interruptClickable(
        modifier: Modifier,
        state: AnchoredSwipeState,
        enabled: Boolean,
        onClick: () -> Unit
    ): Modifier = modifier.composed {
        val scope = rememberCoroutineScope()
        Modifier.clickable(enabled = enabled) {
            if (state.isAtStart) {
                onClick()
            } else {
                scope.launch { state.state.animateTo(Edge.Start) }
            }
        }
    }
}
