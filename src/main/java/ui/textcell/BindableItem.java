/*
 * Marker interface that adds nothing to StateListener for item model type M.
 */
package ui.textcell;

import app.core.listener.StateListener;

public interface BindableItem<M> extends StateListener<M> {
}
