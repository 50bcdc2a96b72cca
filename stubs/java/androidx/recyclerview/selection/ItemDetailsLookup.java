// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry reachable here
// serves: the members the app calls, written from its callers.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Finds the item under a touch.
 */
public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }

        public boolean inDragRegion(MotionEvent e) {
            return false;
        }
    }
}
