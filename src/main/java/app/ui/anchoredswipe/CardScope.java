package app.ui.anchoredswipe;

import bt.z_2;

/**
 * Receiver scope for the front card content.
 */
public interface CardScope {
    u0.g_2 applyOffset(u0.g_2 modifier, long baseColor, float borderWidth, float velocityThreshold, float positionalThreshold);

    /**
     * Default-argument bridge. Bit 1 of mask means enabled was omitted, and it then becomes true.
     */
    static u0.g_2 interruptClickable$default(CardScope scope, u0.g_2 modifier, SwipeableContentCardState state, boolean enabled, pt.a_2 onClick, int mask, Object handler) {
        // A non-null handler means a super call with defaults, which this bridge rejects.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: interruptClickable");
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        return scope.interruptClickable(modifier, state, enabled, onClick);
    }

    u0.g_2 interruptClickable(u0.g_2 modifier, SwipeableContentCardState state, boolean enabled, pt.a_2<z_2> onClick);
}
