/*
 * A ViewPager whose swipe paging can be switched off at runtime. While the flag is false it
 * neither intercepts nor consumes touch events, so gestures reach the pages and the pager stays on
 * its current page.
 */
package com.melrinia.mobile.presentation.component.view.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Представление для переключения между фрагментами при помощи жестов
 */
public final class SwipeManagedViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public SwipeManagedViewPager(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The short-circuit means the superclass never sees the event while paging is disabled.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
