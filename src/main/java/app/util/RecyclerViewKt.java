/*
 * Sets up vertical lists and scrolls a list to a chosen item once it has been laid out.
 * scrollWhenLaidOut waits for one layout pass and then hands off to a chain of posted runnables.
 * After 100 ms, ScrollCheckRunnable decides whether a scroll is needed, and
 * ScrollToPositionRunnable performs it. The ScrollDone, ScrollEnd and ScrollFinish runnables call
 * afterScroll 250 ms after that. A Ref.BooleanRef created here travels along the chain as the
 * shared near-end flag.
 */
package app.util;

import app.payment.form.ColorResolver;
import app.resources.ColorIds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RecyclerViewKt {
    public static final void addDivider(RecyclerView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The decoration draws a line between items. If no app drawable is found, it keeps the
        // drawable it read from the theme. Each call adds one more decoration, so calling this
        // twice on a list doubles the lines.
        DividerItemDecoration divider = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Drawable drawable = ColorResolver.getDrawable(context, ColorIds.DIVIDER);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        view.addItemDecoration(divider);
    }

    public static final void scrollWhenLaidOut(RecyclerView recyclerView, Function0<Unit> afterScroll, Function0<Integer> positionProvider) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(afterScroll, "afterScroll");
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");

        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Intrinsics.checkNotNullParameter(v, "v");
                // The listener removes itself first so that it runs only once; the scroll it
                // starts causes new layout passes that would otherwise start another scroll chain.
                recyclerView.removeOnLayoutChangeListener(this);

                Integer position = positionProvider.invoke();
                // A null position means there is nothing to scroll to, so afterScroll runs at
                // once.
                if (position != null) {
                    int intValue = position.intValue();
                    // The holder is null when the item is not currently bound, for example when it
                    // is far off screen; ScrollCheckRunnable then scrolls without a visibility
                    // check.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(intValue);
                    View itemView = holder != null ? holder.itemView : null;
                    // The flag starts false and is set later by ScrollCheckRunnable. bottom, the
                    // list's new bottom edge, is passed on as the scroll distance used near the
                    // end of the list.
                    Ref.BooleanRef nearEnd = new Ref.BooleanRef();
                    // Give the list a moment to settle before checking the target item
                    recyclerView.postDelayed(new ScrollCheckRunnable(recyclerView, itemView, nearEnd, afterScroll, intValue, bottom), 100L);
                    return;
                }
                afterScroll.invoke();
            }
        });
    }


    /**
     * A vertical list with dividers, unless the list already has a layout manager.
     */
    public static final void setupDefaults(RecyclerView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(view.getContext()));
        }
        addDivider(view);
    }

    public static final void applyDefaults(RecyclerView view) {
        // Forwards to setupDefaults, so it also adds a divider on every call.
        setupDefaults(view);
    }
}
