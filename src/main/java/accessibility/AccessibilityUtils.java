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

    /** Moves focus to view and has the screen reader announce it. */
    public final void announceFocus(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.requestFocus();
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /** Clears the PIN field and puts focus back on it. */
    public final void resetFocus(PinInputIndicator indicator) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        indicator.setPinValue("");
        announceFocus(indicator);
    }

    /** Clears the PIN field, keeping focus where it is. */
    public final void resetPinIndicator(PinInputIndicator indicator) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        indicator.setPinValue("");
    }
}
