package app.payment.form;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLayoutKt {

    public static final void setBottomMargin(FragmentContainerView fragmentContainerView, int bottomMargin) {
        Intrinsics.checkNotNullParameter(fragmentContainerView, "<this>");
        ViewGroup.LayoutParams layoutParams = fragmentContainerView.getLayoutParams();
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
            fragmentContainerView.setLayoutParams(params);
        }
    }
}
