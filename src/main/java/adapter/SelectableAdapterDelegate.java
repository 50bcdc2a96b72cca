package adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.viewbinding.ViewBinding;

import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import holder.BaseHolder;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list delegate for rows that can be picked for group actions. While the list is in selection mode
 * (isSelectable) rows offer selection; a row whose id the selection tracker holds is drawn activated.
 * Subclasses say which items they take and bind an item to its row's binding.
 */
public abstract class SelectableAdapterDelegate<I extends ContentItem, B extends ViewBinding>
        extends AbsListItemAdapterDelegate<I, ContentItem, SelectableAdapterDelegate<I, B>.Holder> {
    private final Function3<LayoutInflater, ViewGroup, Boolean, B> binder;
    private boolean selectable;
    private SelectionTracker<String> selectionTracker;

    @SuppressWarnings("unchecked")
    public SelectableAdapterDelegate(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.binder = (Function3<LayoutInflater, ViewGroup, Boolean, B>) binder;
    }

    protected abstract boolean isForItem(ContentItem item, List<ContentItem> items, int position);

    protected abstract void bindItem(View view, I item, B binding);

    public final boolean isSelectable() {
        return this.selectable;
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public final void setSelectionTracker(SelectionTracker<String> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @Override
    protected final boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        return isForItem(item, items, position);
    }

    @Override
    protected Holder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new Holder(this.binder.invoke(ViewUtilsKt.inflaterOf(parent), parent, false));
    }

    @Override
    protected void onBindViewHolder(I item, Holder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectionTracker<String> tracker = this.selectionTracker;
        holder.item = item;
        holder.itemView.setActivated(tracker != null && tracker.isSelected(String.valueOf(item.id())));
        bindItem(holder.itemView, item, holder.getBinding());
    }

    public final class Holder extends BaseHolder<B> {
        private I item;

        public Holder(B binding) {
            super(binding);
        }

        /**
         * The row's selection details: its position and the id of the item last bound to it as the
         * key. Touches start a selection only while the list is in selection mode.
         */
        public final ItemDetailsLookup.ItemDetails<String> getItemDetails() {
            final I boundItem = this.item;
            final int position = getBindingAdapterPosition();
            return new ItemDetailsLookup.ItemDetails<String>() {
                @Override
                public int getPosition() {
                    return position;
                }

                @Override
                public String getSelectionKey() {
                    return boundItem != null ? String.valueOf(boundItem.id()) : null;
                }

                @Override
                public boolean inSelectionHotspot(MotionEvent e) {
                    return isSelectable();
                }
            };
        }
    }
}
