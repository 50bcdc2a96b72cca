package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Focus and announcements for screen readers on the PIN screens.
 */
public final class AccessibilityUtils {
    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();

    private AccessibilityUtils() {
    }

    /**
     * Has the screen reader announce view; focus stays where the caller put it (the PIN screens
     * move it to the first field, then announce both fields).
     */
    public final void announceFocus(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /** Clears the PIN field and puts focus back on it. */
    public final void resetFocus(PinInputIndicator indicator) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        indicator.setPinValue("");
        indicator.requestFocus();
        announceFocus(indicator);
    }

    /** Clears the PIN field, keeping focus where it is. */
    public final void resetPinIndicator(PinInputIndicator indicator) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        indicator.setPinValue("");
    }
}
