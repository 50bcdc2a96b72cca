package helpers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the collapsing of a screen's app bar: the toolbar's own content shows as the bar
 * collapses, and the content of the expanded bar (the client block) fades away.
 */
public final class AccessibilityUtils {
    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();

    private AccessibilityUtils() {
    }

    /**
     * 0 when the bar is expanded, 1 when it is fully collapsed.
     */
    private static float collapsedFraction(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        if (range <= 0) {
            return 0f;
        }
        return Math.min(1f, Math.abs(verticalOffset) / (float) range);
    }

    public final void applyToolbarOffset(LinearLayout toolbarContent, AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(toolbarContent, "toolbarContent");
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        float fraction = collapsedFraction(appBarLayout, verticalOffset);
        toolbarContent.setAlpha(fraction);
        toolbarContent.setVisibility(fraction > 0f ? View.VISIBLE : View.INVISIBLE);
    }

    public final void applyClientOffset(FrameLayout client, AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        client.setAlpha(1f - collapsedFraction(appBarLayout, verticalOffset));
    }

    public final void applyContentOffset(FrameLayout content, AppBarLayout appBarLayout, int verticalOffset) {
        applyClientOffset(content, appBarLayout, verticalOffset);
    }
}
