/*
 * Performs the scroll that ScrollCheckRunnable chose, then calls afterScroll 250 ms later so the
 * list can settle first.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

final class ScrollToPositionRunnable implements Runnable {
    final Ref.BooleanRef nearEnd;

    final RecyclerView recyclerView;

    /**
     * The list's bottom edge from the layout change, used as a vertical distance in pixels in the
     * near-end case.
     */
    final int offset;

    final Function0<Unit> afterScroll;

    final int position;

    ScrollToPositionRunnable(Ref.BooleanRef nearEnd, RecyclerView recyclerView, int offset, Function0<Unit> afterScroll, int position) {
        this.nearEnd = nearEnd;
        this.recyclerView = recyclerView;
        this.offset = offset;
        this.afterScroll = afterScroll;
        this.position = position;
    }

    @Override
    public final void run() {
        if (this.nearEnd.element) {
            // Near the end, the target cannot be placed at an offset, so the list is simply
            // scrolled down by offset pixels, as far as its content allows.
            this.recyclerView.scrollBy(0, this.offset);
            this.recyclerView.postDelayed(new ScrollEndRunnable(this.afterScroll), 250);
        } else {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
            if (linearLayoutManager != null) {
                // Places the target item 200 px below the list's start edge. Other layout managers
                // are not scrolled, yet afterScroll still runs.
                linearLayoutManager.scrollToPositionWithOffset(this.position, 200);
            }
            int i = 250;
            this.recyclerView.postDelayed(new ScrollFinishRunnable(this.afterScroll), i);
        }
    }
}
