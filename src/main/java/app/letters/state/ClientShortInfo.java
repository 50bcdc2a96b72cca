package app.letters.state;

import app.keys.KeyIdHolder;

import kotlinx.collections.immutable.ImmutableList;

/**
 * What the letters list screen draws from: its rows, whether the list is empty (the empty-state
 * message is shown instead) and whether a pull-to-refresh is running. ListState is the
 * implementation the fragment keeps.
 */
public interface ClientShortInfo {
    ImmutableList<KeyIdHolder> getItems();

    boolean isEmpty();

    boolean isRefreshing();
}
