package com.melrinia.mobile.presentation.component.view.menu_item;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * An item of the bottom navigation (see BottomNavigation). Its tag, set in the layout, names the
 * screen it opens. It is selected (activated) or not, can be blocked, and carries a notification dot.
 */
public final class MenuItemView extends FrameLayout {
    private static final float DISABLED_ALPHA = 0.4f;
    private static final int INDICATOR_SIZE_DP = 8;

    private final View notificationIndicator;
    private boolean itemEnabled = true;

    public MenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFE53935);
        this.notificationIndicator = new View(context);
        this.notificationIndicator.setBackground(dot);
        this.notificationIndicator.setVisibility(View.GONE);
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, INDICATOR_SIZE_DP, getResources().getDisplayMetrics()));
        addView(this.notificationIndicator, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    /**
     * The item is not the selected one.
     */
    public final void deactivate() {
        setActivated(false);
        setSelected(false);
    }

    /**
     * The item is the selected one.
     */
    public final void activate() {
        setActivated(true);
        setSelected(true);
    }

    /**
     * Shows the item as available or as blocked.
     */
    public final void updateChecked(boolean checked) {
        setAlpha(checked ? 1f : DISABLED_ALPHA);
    }

    public final boolean isItemEnabled() {
        return this.itemEnabled;
    }

    /**
     * A blocked item ignores taps (BottomNavigation checks isItemEnabled).
     */
    public final void setEnable(boolean enable) {
        this.itemEnabled = enable;
    }

    public final void setNotificationIndicator(boolean enable) {
        this.notificationIndicator.setVisibility(enable ? View.VISIBLE : View.GONE);
        // The dot stays above the item's own children.
        this.notificationIndicator.bringToFront();
    }
}
