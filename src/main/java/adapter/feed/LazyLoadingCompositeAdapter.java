/*
 * A RecyclerView adapter that draws nothing itself. View types, holder creation, binding and
 * holder lifecycle calls are all forwarded to an AdapterDelegatesManager that is filled once from
 * the Builder's delegates. The items live in an AsyncListDiffer: setItems only submits a list,
 * while getItems and getItemCount reflect the list the differ has last applied. Build it through
 * Builder by adding every source first, then calling build.
 */
package adapter.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.keys.ContentItem;
import app.workitem.diff.WorkItemDiffCallback;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The feed's adapter: rows of several kinds, each drawn by the first delegate (in the order they
 * were added) that accepts it. A new page is handed in as the whole new list, loading row
 * included, and the change is diffed off the main thread.
 */
public final class LazyLoadingCompositeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled only by the constructor, so no delegate can join after build.
     */
    private final AdapterDelegatesManager<List<ContentItem>> delegatesManager = new AdapterDelegatesManager<>();
    /**
     * Kept beside the manager so getDelegates can report the delegates in order.
     */
    private final List<AdapterDelegate<List<ContentItem>>> delegates;
    /**
     * Given this adapter, the differ sends it the insert, remove, move and change calls it
     * computes with WorkItemDiffCallback.
     */
    private final AsyncListDiffer<ContentItem> differ = new AsyncListDiffer<>(this, new WorkItemDiffCallback());

    private LazyLoadingCompositeAdapter(List<AdapterDelegate<List<ContentItem>>> delegates) {
        this.delegates = delegates;
        for (AdapterDelegate<List<ContentItem>> delegate : delegates) {
            // Delegates are added without explicit view types, so each takes the next free type
            // and the manager asks them in this order.
            this.delegatesManager.addDelegate(delegate);
        }
    }

    /**
     * The delegates, in the order they were added.
     */
    public final List<AdapterDelegate<List<ContentItem>>> getDelegates() {
        // A read-only view: callers see the same delegates but cannot add or remove any.
        return Collections.unmodifiableList(this.delegates);
    }

    public final List<ContentItem> getItems() {
        // Until the diff of a newly submitted list is finished, this is still the previous list.
        return this.differ.getCurrentList();
    }

    public final void setItems(List<? extends ContentItem> items) {
        // Copying makes every call a new list instance, so the differ diffs even when a caller
        // changes and passes back the same list object; null empties the adapter.
        this.differ.submitList(items != null ? new ArrayList<>(items) : null);
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, so the count always matches the positions RecyclerView
        // was last told about.
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks the delegates in order and returns the view type of the first one that
        // takes the item at this position.
        return this.delegatesManager.getItemViewType(getItems(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView's bind without payloads passes null here for a bind with no payloads.
        this.delegatesManager.onBindViewHolder(getItems(), position, holder, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        this.delegatesManager.onBindViewHolder(getItems(), position, holder, payloads);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Lifecycle calls go to the manager, which routes each to the delegate matching the
        // holder's view type.
        this.delegatesManager.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // The matching delegate's answer tells RecyclerView whether to reuse a holder that could
        // not be recycled normally.
        return this.delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onViewDetachedFromWindow(holder);
    }

    public static final class Builder {

        /**
         * Insertion order is kept; a delegate added twice is kept once.
         */
        private final LinkedHashSet<AdapterDelegate<List<ContentItem>>> delegates = new LinkedHashSet<>();

        public final Builder addSource(AdapterDelegate<List<ContentItem>> delegate) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            // Returns the builder so sources can be chained; a duplicate add leaves the order
            // unchanged.
            this.delegates.add(delegate);
            return this;
        }

        public final LazyLoadingCompositeAdapter build() {
            // Copies the set into a fresh list, so sources added to this builder later only affect
            // adapters built after that.
            return new LazyLoadingCompositeAdapter(new ArrayList<>(this.delegates));
        }
    }
}
