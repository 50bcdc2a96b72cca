/*
 * Sets the bottom margin of a NestedScrollView, but only when its parent gave it FrameLayout
 * layout params.
 */
package app.payment.form;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollViewKt {
    public static final void setBottomMargin(NestedScrollView nestedScrollView, int bottomMargin) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "<this>");
        ViewGroup.LayoutParams layoutParams = nestedScrollView.getLayoutParams();
        FrameLayout.LayoutParams newParams = null;
        // Any other params type, or no params at all, leaves the view untouched.
        FrameLayout.LayoutParams frameParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if (frameParams != null) {
            frameParams.bottomMargin = bottomMargin;
            newParams = frameParams;
        }
        if (newParams != null) {
            // Reassigning the params makes the view request a new layout; changing the field alone
            // does not request one.
            nestedScrollView.setLayoutParams(newParams);
        }
    }
}
