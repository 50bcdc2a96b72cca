/*
 * List item view contract that is a StateListener for model type M and adds nothing of its own.
 */
package app.ui.itemlist;

import app.core.listener.StateListener;

public interface ItemListView<M> extends StateListener<M> {
}
