package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * A list adapter delegate for the items of type I among the list's items T, with its own view holder
 * VH. Subclasses say which items they take (isForItem), create the holder and bind an item to it.
 */
public abstract class RecyclerBaseAdapter<I extends T, T, VH extends RecyclerView.ViewHolder> extends AbsListItemAdapterDelegate<I, T, VH> {
    protected abstract boolean isForItem(T item, List<T> items, int position);

    protected abstract VH createViewHolder(ViewGroup parent);

    protected abstract void bindItem(I item, VH holder, List<Object> payloads);

    @Override
    protected final boolean isForViewType(T item, List<T> items, int position) {
        return isForItem(item, items, position);
    }

    @Override
    protected final VH onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected final void onBindViewHolder(I item, VH holder, List<Object> payloads) {
        bindItem(item, holder, payloads);
    }
}
