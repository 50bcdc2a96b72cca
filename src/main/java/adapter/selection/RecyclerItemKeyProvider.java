package adapter.selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectableAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the selectable row under a touch of the list: the row's holder (of a
 * SelectableAdapterDelegate) gives its position and key. Touches outside rows, or on rows that
 * are not selectable, give no details.
 */
public final class RecyclerItemKeyProvider<K> extends ItemDetailsLookup<K> {
    private final RecyclerView recyclerView;

    public RecyclerItemKeyProvider(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ItemDetailsLookup.ItemDetails<K> getItemDetails(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        View view = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (view == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(view);
        if (holder instanceof SelectableAdapterDelegate.Holder) {
            return (ItemDetailsLookup.ItemDetails<K>) (ItemDetailsLookup.ItemDetails<?>) ((SelectableAdapterDelegate<?, ?>.Holder) holder).getItemDetails();
        }
        return null;
    }
}
