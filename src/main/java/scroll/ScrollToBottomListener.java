package scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls onScrolledToBottom each time the user scrolls the list down to its end.
 */
public final class ScrollToBottomListener extends RecyclerView.OnScrollListener {
    private final Function0<Unit> onScrolledToBottom;

    public ScrollToBottomListener(Function0<Unit> onScrolledToBottom) {
        Intrinsics.checkNotNullParameter(onScrolledToBottom, "onScrolledToBottom");
        this.onScrolledToBottom = onScrolledToBottom;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // only scrolling down counts; the end is reached when the list can't go further down
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            this.onScrolledToBottom.invoke();
        }
    }
}
