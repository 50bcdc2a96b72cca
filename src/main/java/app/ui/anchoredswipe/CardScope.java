/*
 * Declares the scope that front card content receives. It offers a modifier hook that takes a
 * color and four floats, and a click modifier tied to an AnchoredSwipeState. A static helper fills
 * in the omitted enabled argument.
 */
package app.ui.anchoredswipe;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public interface CardScope {
    Modifier applyOffset(Modifier modifier, long baseColor, float borderWidth, float velocityThreshold, float positionalThreshold);

    /**
     * Default-argument bridge. A non-null handler is rejected, and the 2 bit of mask marks enabled
     * as omitted, so it becomes true before the call is passed on.
     */
    static Modifier interruptClickable$default(CardScope scope, Modifier modifier, AnchoredSwipeState state, boolean enabled, Function0 onClick, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: interruptClickable");
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        return scope.interruptClickable(modifier, state, enabled, onClick);
    }

    Modifier interruptClickable(Modifier modifier, AnchoredSwipeState state, boolean enabled, Function0<Unit> onClick);
}
