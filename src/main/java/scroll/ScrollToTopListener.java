package scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls onScrolledToTop when the user scrolls the list up to its start (to load older entries).
 * It passes a callback to run once that load is over; until then reaching the top again calls
 * nothing, so one load runs at a time.
 */
public final class ScrollToTopListener extends RecyclerView.OnScrollListener {
    private final Function1<? super Function0<Unit>, Unit> onScrolledToTop;
    private boolean waiting;

    public ScrollToTopListener(Function1<? super Function0<Unit>, Unit> onScrolledToTop) {
        Intrinsics.checkNotNullParameter(onScrolledToTop, "onScrolledToTop");
        this.onScrolledToTop = onScrolledToTop;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0 && !this.waiting && !recyclerView.canScrollVertically(-1)) {
            this.waiting = true;
            this.onScrolledToTop.invoke((Function0<Unit>) () -> {
                this.waiting = false;
                return Unit.INSTANCE;
            });
        }
    }
}
