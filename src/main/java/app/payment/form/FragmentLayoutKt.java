package app.payment.form;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLayoutKt {

    public static final void setBottomMargin(View view, int bottomMargin) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        FrameLayout.LayoutParams params = null;
        if (layoutParams2 != null) {
            // Changing the params object alone does not relayout the view. setLayoutParams below
            // applies the new margin.
            layoutParams2.bottomMargin = bottomMargin;
            params = layoutParams2;
        }
        // only frame layout params carry the margin, other layouts are left unchanged
        if (params != null) {
            view.setLayoutParams(params);
        }
    }

    /**
     * A panel not laid out yet has height 0; once its first layout is done, the view's bottom
     * margin is set again to the panel's height.
     */
    public static final void setBottomMarginAfterLayout(View view, View panel) {
        if (panel.getHeight() != 0) {
            return;
        }
        panel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                setBottomMargin(view, v.getHeight());
            }
        });
    }
}
