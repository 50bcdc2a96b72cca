package listeners;

import app.actions.BottomAction;

/**
 * A screen that handles the actions of the bottom action panel. Hosts pass an action on to the
 * screen they show; an implementation overrides one of the two methods, the other forwards to it.
 */
public interface BottomActionListener {
    default void onBottomActionClick(BottomAction action) {
        onBottomAction(action);
    }

    default void onBottomAction(BottomAction action) {
        onBottomActionClick(action);
    }
}
