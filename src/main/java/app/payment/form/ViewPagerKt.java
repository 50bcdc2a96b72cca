/*
 * Registers a ViewPager2 page-selected listener built from a two-argument function, passing the
 * pager and the new position.
 */
package app.payment.form;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerKt {
    public static final ViewPager2.OnPageChangeCallback addPageChangeListener(ViewPager2 viewPager, Function2<? super ViewPager2, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(viewPager, "<this>");
        Intrinsics.checkNotNullParameter(listener, "l");
        // Only onPageSelected is overridden, so scroll progress and scroll state changes are
        // ignored.
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                listener.invoke(viewPager, Integer.valueOf(position));
            }
        };
        viewPager.registerOnPageChangeCallback(callback);
        // The callback is returned so the caller can pass it to unregisterOnPageChangeCallback;
        // each call registers a separate callback.
        return callback;
    }

    /**
     * The name callers use for addPageChangeListener.
     */
    public static final ViewPager2.OnPageChangeCallback addOnPageSelectedListener(ViewPager2 viewPager, Function2<? super ViewPager2, ? super Integer, Unit> listener) {
        return addPageChangeListener(viewPager, listener);
    }
}
