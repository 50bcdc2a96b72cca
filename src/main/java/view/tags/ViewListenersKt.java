/*
 * Helpers that keep per-view state in view tags: a DetachListenerSet under one key and a Boolean
 * flag under another. getListenersOf creates a listener set lazily on any access. The dispatch
 * helpers walk a view's subtree or its direct children and fire each set. The flag helpers read
 * and write that Boolean and let a view check whether any ancestor carries it.
 */
package view.tags;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import java.util.Iterator;

public final class ViewListenersKt {
    /**
     * Copied from ViewTagIds once, when this class is initialised; later changes to those public
     * static fields are not seen here.
     */
    private static final int listenersTagKey = ViewTagIds.listenersTagId;
    private static final int flagTagKey = ViewTagIds.flagTagId;

    /**
     * Adds a {@link DetachListener} to this view.
     *
     * @see DetachListenerSet
     */
    @SuppressLint("ExecutorRegistration")
    public static final void addDetachListener(View view, DetachListener listener) {
        getListenersOf(view).addListener(listener);
    }

    /** Notifies detach listeners of this view and all its descendants. */
    public static final void dispatchDetachToDescendants(View view) {
        // getAllViews yields the view itself followed by its descendants, so the root's own
        // listeners fire too.
        for (Iterator<View> iterator = ViewKt.getAllViews(view).iterator(); iterator.hasNext();) {
            View descendant = iterator.next();
            getListenersOf(descendant).dispatchDetach();
        }
    }

    /** Notifies detach listeners of the direct children of this group. */
    public static final void dispatchDetachToChildren(ViewGroup group) {
        // Only direct children are notified; the group itself and grandchildren are skipped.
        for (Iterator<View> iterator = ViewGroupKt.getChildren(group).iterator(); iterator.hasNext();) {
            View child = iterator.next();
            getListenersOf(child).dispatchDetach();
        }
    }

    // Returns the listener set stored in the view's tag, creating it on first use.
    private static final DetachListenerSet getListenersOf(View view) {
        int key = listenersTagKey;
        // A tag of another type stored under this key makes the cast throw ClassCastException.
        DetachListenerSet listeners = (DetachListenerSet) view.getTag(key);
        if (listeners == null) {
            listeners = new DetachListenerSet();
            // Creation happens on every read, so dispatching or removing on a view with no
            // listeners still attaches an empty set.
            view.setTag(key, listeners);
        }
        return listeners;
    }

    public static final boolean getFlag(View view) {
        Object tag = view.getTag(flagTagKey);
        Boolean flag;
        // A missing or non-Boolean tag reads as false.
        if (tag instanceof Boolean) {
            flag = (Boolean) tag;
        } else {
            flag = null;
        }
        return flag != null ? flag.booleanValue() : false;
    }

    public static final boolean hasFlaggedAncestor(View view) {
        for (Iterator<ViewParent> iterator = ViewKt.getAncestors(view).iterator(); iterator.hasNext();) {
            ViewParent parent = iterator.next();
            // Parents that are not Views, such as the view root, are skipped.
            if (parent instanceof View && getFlag((View) parent)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes a {@link DetachListener} from this view.
     *
     * @see DetachListenerSet
     */
    @SuppressLint("ExecutorRegistration")
    public static final void removeDetachListener(View view, DetachListener listener) {
        getListenersOf(view).removeListener(listener);
    }

    public static final void setFlag(View view, boolean value) {
        view.setTag(flagTagKey, Boolean.valueOf(value));
    }
}
