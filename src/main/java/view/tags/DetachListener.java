package view.tags;

/**
 * Told when the view it was added to (ViewListenersKt.addDetachListener) is detached for good, so it
 * can let go of what it holds for that view.
 */
public interface DetachListener {
    void onDetach();
}
