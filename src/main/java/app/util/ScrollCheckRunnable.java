/*
 * Runs 100 ms after the list's layout and decides whether the target item needs scrolling. It
 * first sets the shared near-end flag from the adapter size. It then either posts
 * ScrollToPositionRunnable, or, when the item is already fully shown, posts only
 * ScrollDoneRunnable to call afterScroll 250 ms later.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ScrollCheckRunnable implements Runnable {

    final RecyclerView recyclerView;

    final View itemView;

    /**
     * Shared with ScrollToPositionRunnable, which reads the value set in run.
     */
    final Ref.BooleanRef nearEnd;

    final Function0<Unit> afterScroll;

    final int position;

    final int offset;

    public ScrollCheckRunnable(RecyclerView recyclerView, View itemView, Ref.BooleanRef nearEnd, Function0<Unit> afterScroll, int position, int offset) {
        this.recyclerView = recyclerView;
        this.itemView = itemView;
        this.nearEnd = nearEnd;
        this.afterScroll = afterScroll;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
        // Near end means at most three items come after the target. With 10 items, position 6
        // gives 10 - 7 = 3, which is true; position 5 gives 4, which is false. Without an adapter
        // the flag keeps its earlier value, false.
        if (adapter != null) {
            // Within the last few items the list cannot scroll the target to the requested offset
            this.nearEnd.element = adapter.getItemCount() - (this.position + 1) <= 3;
        }

        if (this.itemView == null || this.nearEnd.element) {
            this.recyclerView.post(new ScrollToPositionRunnable(this.nearEnd, this.recyclerView, this.offset, this.afterScroll, this.position));
        } else {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            // With completelyVisible set to true, isViewPartiallyVisible asks whether the whole
            // item lies inside the list. If it does, or if there is no layout manager, no scroll
            // is made.
            if (layoutManager == null || layoutManager.isViewPartiallyVisible(this.itemView, true, false)) {
                this.recyclerView.postDelayed(new ScrollDoneRunnable(this.afterScroll), 250);
            } else {
                this.recyclerView.post(new ScrollToPositionRunnable(this.nearEnd, this.recyclerView, this.offset, this.afterScroll, this.position));
            }
        }
    }
}
