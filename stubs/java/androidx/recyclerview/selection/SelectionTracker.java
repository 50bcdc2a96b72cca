// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry reachable here
// serves: the members the app calls, written from its callers.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys of a list: a long press on an item starts a selection, and while
 * something is selected a tap toggles the item under it. Items are redrawn when they change.
 */
public abstract class SelectionTracker<K> {

    public abstract Selection<K> getSelection();

    public abstract boolean hasSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean clearSelection();

    public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate;
        private OperationMonitor monitor = new OperationMonitor();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        /**
         * The monitor is stored but never handed to the tracker, unlike the library, where it
         * reports gesture and band operations that are in progress.
         */
        public Builder<K> withOperationMonitor(OperationMonitor monitor) {
            this.monitor = monitor;
            return this;
        }

        public SelectionTracker<K> build() {
            SelectionPredicate<K> selectionPredicate = this.predicate;
            if (selectionPredicate == null) {
                selectionPredicate = new SelectionPredicate<K>() {
                    @Override
                    public boolean canSetStateForKey(K key, boolean nextState) {
                        return true;
                    }

                    @Override
                    public boolean canSetStateAtPosition(int position, boolean nextState) {
                        return true;
                    }

                    @Override
                    public boolean canSelectMultiple() {
                        return true;
                    }
                };
            }
            // selectionId and storage are ignored here, so the selection is never saved to or
            // restored from instance state, and onSelectionRestored is never called. In the
            // library, these two values drive onSaveInstanceState and onRestoreInstanceState.
            DefaultTracker<K> tracker = new DefaultTracker<>(this.recyclerView, this.keyProvider, selectionPredicate);
            tracker.attach(this.detailsLookup);
            return tracker;
        }
    }

    private static final class DefaultTracker<K> extends SelectionTracker<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final SelectionPredicate<K> predicate;
        private final Selection<K> selection = new Selection<>();
        private final List<SelectionObserver<K>> observers = new ArrayList<>();

        DefaultTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.predicate = predicate;
        }

        /**
         * Only a long press, and a tap while something is selected, are handled here; the library
         * also extends a selection by dragging after a long press and offers band selection.
         */
        void attach(final ItemDetailsLookup<K> detailsLookup) {
            final GestureDetector detector = new GestureDetector(this.recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                    if (details != null && details.getSelectionKey() != null) {
                        select(details.getSelectionKey());
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (!hasSelection()) {
                        return false;
                    }
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                    if (details == null || details.getSelectionKey() == null) {
                        return false;
                    }
                    K key = details.getSelectionKey();
                    return isSelected(key) ? deselect(key) : select(key);
                }
            });
            this.recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    return detector.onTouchEvent(e) && hasSelection();
                }
            });
        }

        @Override
        public Selection<K> getSelection() {
            return this.selection;
        }

        @Override
        public boolean hasSelection() {
            return !this.selection.isEmpty();
        }

        @Override
        public boolean isSelected(K key) {
            return this.selection.contains(key);
        }

        private boolean change(K key, boolean selected) {
            if (key == null || isSelected(key) == selected || !this.predicate.canSetStateForKey(key, selected)) {
                return false;
            }
            if (selected && !this.predicate.canSelectMultiple() && hasSelection()) {
                clearSelection();
            }
            if (selected) {
                this.selection.selection.add(key);
            } else {
                this.selection.selection.remove(key);
            }
            int position = this.keyProvider.getPosition(key);
            RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
            if (position >= 0 && adapter != null) {
                adapter.notifyItemChanged(position);
            }
            for (SelectionObserver<K> observer : this.observers) {
                observer.onItemStateChanged(key, selected);
            }
            return true;
        }

        private void notifyChanged() {
            for (SelectionObserver<K> observer : new ArrayList<>(this.observers)) {
                observer.onSelectionChanged();
            }
        }

        @Override
        public boolean select(K key) {
            boolean changed = change(key, true);
            if (changed) {
                notifyChanged();
            }
            return changed;
        }

        @Override
        public boolean deselect(K key) {
            boolean changed = change(key, false);
            if (changed) {
                notifyChanged();
            }
            return changed;
        }

        @Override
        public boolean clearSelection() {
            if (!hasSelection()) {
                return false;
            }
            for (K key : new ArrayList<>(this.selection.selection)) {
                change(key, false);
            }
            notifyChanged();
            return true;
        }

        @Override
        public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
            boolean changed = false;
            for (K key : keys) {
                changed |= change(key, selected);
            }
            if (changed) {
                notifyChanged();
            }
            return changed;
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            this.observers.add(observer);
        }
    }
}
