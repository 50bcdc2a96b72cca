/*
 * Callbacks the presenter drives: loading toggle, empty-state flag, year-grouped product items and
 * opening one product's details.
 */
package credit.products;

import app.base.BaseView;
import app.keys.ContentItem;
import java.util.List;
import product.items.ProductItem;

public interface ProductsView extends BaseView {
    void setLoading(boolean loading);
    void showEmptyState(boolean isEmpty);
    void showProducts(List<? extends ContentItem> items);
    void showProductDetails(ProductItem item);
}
