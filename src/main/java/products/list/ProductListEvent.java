package products.list;

/**
 * An event of the product list that its screens observe through ProductListPresenter.productEvents.
 */
public abstract class ProductListEvent {
}
