/*
 * Smoothly scrolls a RecyclerView to a fixed position when run. submitItemsAndScroll posts it 50
 * ms after an immediate jump to the same position.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToItemRunnable implements Runnable {
    final RecyclerView recyclerView;
    final int position;

    public ScrollToItemRunnable(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void run() {
        this.recyclerView.smoothScrollToPosition(this.position);
    }
}
