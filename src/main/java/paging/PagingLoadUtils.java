package paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a paged list. A page is requested with its start offset (the number of items already held)
 * and the page size; the result is put back with onPageLoaded under the same offset. Every change
 * of the list is passed to the items listener, including a loading placeholder shown at the end of
 * the list while a page loads. A bound RecyclerView requests the next page when its end is reached.
 */
public final class PagingLoadUtils<T> {
    private final int pageSize;
    private final List<T> items = new ArrayList<>();
    private T placeholder;
    private boolean loading;
    private boolean lastPage;
    private Function2<? super Integer, ? super Integer, Unit> onPageRequested;
    private Function1<? super List<? extends T>, Unit> onItemsChanged;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            if (isEndReached(recyclerView)) {
                requestNextPage();
            }
        }
    };

    public PagingLoadUtils(int pageSize) {
        this.pageSize = pageSize;
    }

    public final State<T> getState() {
        return new State<>(Collections.unmodifiableList(new ArrayList<>(this.items)));
    }

    /**
     * The loaded state under the name the statement mapper reads it by.
     */
    public final State<T> getData() {
        return getState();
    }

    public final void setOnPageRequested(Function2<? super Integer, ? super Integer, Unit> listener) {
        this.onPageRequested = listener;
    }

    public final void setOnLoadPage(Function2<? super Integer, ? super Integer, Unit> listener) {
        setOnPageRequested(listener);
    }

    public final void setOnLoadPageListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        setOnPageRequested(listener);
    }

    public final void setPageChangeListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        setOnPageRequested(listener);
    }

    public final void setOnPageChanged(Function2<? super Integer, ? super Integer, Unit> listener) {
        setOnPageRequested(listener);
    }

    public final void setPageLoader(Function2<? super Integer, ? super Integer, Unit> listener) {
        setOnPageRequested(listener);
    }

    public final void onLoadPage(Function2<? super Integer, ? super Integer, Unit> listener) {
        setOnPageRequested(listener);
    }

    public final void setOnItemsChanged(Function1<? super List<? extends T>, Unit> listener) {
        this.onItemsChanged = listener;
    }

    public final void setOnItemsChangedListener(Function1<? super List<? extends T>, Unit> listener) {
        setOnItemsChanged(listener);
    }

    public final void setItemsUpdateListener(Function1<? super List<? extends T>, Unit> listener) {
        setOnItemsChanged(listener);
    }

    public final void setItemsListener(Function1<? super List<? extends T>, Unit> listener) {
        setOnItemsChanged(listener);
    }

    public final void setOnItemsLoaded(Function1<? super List<? extends T>, Unit> listener) {
        setOnItemsChanged(listener);
    }

    public final void setItemsFilter(Function1<? super List<? extends T>, Unit> listener) {
        setOnItemsChanged(listener);
    }

    public final void onItems(Function1<? super List<? extends T>, Unit> listener) {
        setOnItemsChanged(listener);
    }

    /** Binds the list: scrolling to its end requests the next page. */
    public final void attach(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView previous = this.recyclerView;
        if (previous != null) {
            previous.removeOnScrollListener(this.scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    public final void attachTo(RecyclerView recyclerView) {
        attach(recyclerView);
    }

    /** Drops the held items and requests the first page. */
    public final void reset() {
        this.items.clear();
        this.placeholder = null;
        this.loading = false;
        this.lastPage = false;
        requestPage(0);
    }

    public final void reload() {
        reset();
    }

    public final void refresh() {
        reset();
    }

    public final void loadFirstPage() {
        reset();
    }

    /** Shows the given item at the end of the list until the page comes back or fails. */
    public final void showLoading(T item) {
        this.placeholder = item;
        notifyItemsChanged();
    }

    public final void showLoadingItem(T item) {
        showLoading(item);
    }

    public final void addItem(T item) {
        showLoading(item);
    }

    public final void setPlaceholder(T item) {
        showLoading(item);
    }

    /**
     * Puts a loaded page at its offset: the items from the offset on are replaced, so offset 0
     * replaces the whole list. isLastPage stops further page requests, and so does a page shorter
     * than the page size: the callers number the next page by offset / pageSize, so a page asked
     * after a short one would be the same page again.
     */
    public final void onPageLoaded(int offset, List<? extends T> page, boolean isLastPage) {
        Intrinsics.checkNotNullParameter(page, "page");
        int keep = Math.max(0, Math.min(offset, this.items.size()));
        this.items.subList(keep, this.items.size()).clear();
        this.items.addAll(page);
        this.placeholder = null;
        this.loading = false;
        this.lastPage = isLastPage || page.size() < this.pageSize;
        notifyItemsChanged();
    }

    public final void setPage(int offset, List<? extends T> page, boolean isLastPage) {
        onPageLoaded(offset, page, isLastPage);
    }

    public final void setPageItems(int offset, List<? extends T> page, boolean isLastPage) {
        onPageLoaded(offset, page, isLastPage);
    }

    public final void addPage(int offset, List<? extends T> page, boolean isLastPage) {
        onPageLoaded(offset, page, isLastPage);
    }

    /** A failed page removes the placeholder; the same page is requested again on the next scroll. */
    public final void onLoadFailed() {
        this.placeholder = null;
        this.loading = false;
        notifyItemsChanged();
    }

    public final void onPageLoadFailed() {
        onLoadFailed();
    }

    public final void onError() {
        onLoadFailed();
    }

    private final void requestNextPage() {
        if (this.loading || this.lastPage) {
            return;
        }
        requestPage(this.items.size());
    }

    private final void requestPage(int offset) {
        Function2<? super Integer, ? super Integer, Unit> listener = this.onPageRequested;
        if (listener == null) {
            return;
        }
        this.loading = true;
        listener.invoke(Integer.valueOf(offset), Integer.valueOf(this.pageSize));
    }

    private final void notifyItemsChanged() {
        Function1<? super List<? extends T>, Unit> listener = this.onItemsChanged;
        if (listener == null) {
            return;
        }
        List<T> shown = new ArrayList<>(this.items);
        if (this.placeholder != null) {
            shown.add(this.placeholder);
        }
        listener.invoke(shown);
    }

    private static final boolean isEndReached(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            return lastVisible != RecyclerView.NO_POSITION && lastVisible >= layoutManager.getItemCount() - 1;
        }
        return !recyclerView.canScrollVertically(1);
    }

    /** What the pager holds: the loaded items (without the placeholder). */
    public static final class State<T> {
        private final List<T> items;

        public State(List<T> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List<T> getItems() {
            return this.items;
        }

        public final boolean isEmpty() {
            return this.items.isEmpty();
        }
    }
}
