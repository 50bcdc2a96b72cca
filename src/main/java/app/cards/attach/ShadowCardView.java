/*
 * Declares what a card screen must do: bind a ShadowCardLayout with a FeedItemFormatter, switch
 * among loading, refreshing, empty, hint and list states, scroll to a position, and show a title,
 * subtitle or details for an id.
 */
package app.cards.attach;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import app.base.BaseView;

import kotlin.jvm.functions.Function0;

import product.items.FeedItemFormatter;

import app.keys.ContentItem;

import java.util.List;

public interface ShadowCardView extends BaseView {
    void bindCard(ShadowCardLayout card, FeedItemFormatter formatter);

    void hideLoading();

    void postponeEnterTransition();

    void scrollTo(int n);

    /**
     * The listener is a no-argument Kotlin function returning an Integer, not an Android click
     * listener.
     */
    void setOnClickListener(Function0<Integer> listener);

    void setRefreshing(boolean refreshing);

    void setTitleColor(Function0<Integer> listener);

    void showDetails(long id, String subtitle, boolean editable);

    void showEmpty();

    void showHint(String hint);

    void showList(List<? extends ContentItem> items);

    void showSubtitle(String subtitle);

    void showTitle(String title);
}
