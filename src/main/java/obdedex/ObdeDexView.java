/*
 * Screen contract that ObdeDexPresenter drives: grouped rows, an empty-state flag, a loading flag,
 * the tab's card count with a flag saying whether to update the list, and opening a card by id
 * within an account.
 */
package obdedex;

import app.base.BaseView;

import app.keys.ContentItem;

import cardtabs.TabType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ObdeDexView extends BaseView {

    void showItems(@NotNull final List<? extends ContentItem> list);

    void showTabCards(@NotNull final TabType tab, final int cardCount, final boolean updateList);

    void openCard(final long cardId, @NotNull final String accountId, final boolean isClosedCard);

    void showEmptyState(final boolean isVisible);

    void showLoading(final boolean isLoading);
}
