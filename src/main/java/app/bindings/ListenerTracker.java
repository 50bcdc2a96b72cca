package app.bindings;

import android.view.View;

/**
 * Keeps the listener a binding adapter attached to a view in the view's tag under a given id, so
 * that the adapter can remove the old one before it attaches a new one.
 */
public final class ListenerTracker {
    private ListenerTracker() {
    }

    /**
     * Stores listener (null clears it) and returns the one stored before, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerId) {
        T previous = (T) view.getTag(listenerId);
        view.setTag(listenerId, listener);
        return previous;
    }
}
