/*
 * An ordered list of detach listeners for one view, notified newest first.
 */
package view.tags;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

final class DetachListenerSet {
    private final ArrayList<DetachListener> listeners = new ArrayList<>();

    public DetachListenerSet() {}

    public final void addListener(DetachListener listener) {
        // There is no duplicate check, so a listener added twice is notified twice.
        listeners.add(listener);
    }

    public final void dispatchDetach() {
        // The last added listener is notified first.
        for (int i = CollectionsKt.getLastIndex(listeners); -1 < i; i--) {
            listeners.get(i).onDetach();
        }
    }

    public final void removeListener(DetachListener listener) {
        // Removes only the first matching entry, compared by equals.
        listeners.remove(listener);
    }
}
