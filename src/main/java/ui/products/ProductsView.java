/*
 * Screen contract the products presenter drives. It renders the feed and the filter list, and
 * opens card, account selection and product detail screens. It also toggles loading and progress,
 * and receives Function0 callbacks that return the selected product's feed position or null.
 */
package ui.products;

import app.base.BaseView;
import app.keys.ContentItem;
import app.listitem2.ListItem;
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;
import java.util.List;
import product.items.FeedItemFormatter;
import kotlin.jvm.functions.Function0;

public interface ProductsView extends BaseView {
    void showProducts(List<? extends ContentItem> items);

    void showAccountSelection(String accountId);

    void showCardDetails(long cardId, String accountId, boolean isClosed);

    void showProductDetails(ShadowCardLayout containerView, FeedItemFormatter item, String title);

    void showItems(List<? extends ListItem> items, int selectedPosition);

    void setLoading24(boolean isLoading);

    void setOnCreateListener(Function0<Integer> onCreateListener);

    void setExpandedStatesListener(Function0<Integer> listener);

    void hideProgress();

    void postponeEnterTransition();
}
