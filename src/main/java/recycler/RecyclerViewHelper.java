package recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for message lists that grow at the end.
 */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    /** Scrolls to the last row; an empty list stays where it is. */
    public static void scrollToEnd(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count > 0) {
            recyclerView.scrollToPosition(count - 1);
        }
    }

    /**
     * Freezes the list (no layout or scroll passes while its data is being changed) or releases
     * it; layout requests made while frozen run once it is released.
     */
    public static void setFrozen(RecyclerView recyclerView, boolean frozen) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.suppressLayout(frozen);
    }
}
