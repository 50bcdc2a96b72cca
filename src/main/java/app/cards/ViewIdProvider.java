/*
 * A StateListener for M that also supplies the id of its view.
 */
package app.cards;

import app.core.listener.StateListener;

public interface ViewIdProvider<M> extends StateListener<M> {
    int getViewId();
}
