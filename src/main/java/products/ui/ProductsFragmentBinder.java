/*
 * Static setters that write a ProductsFragment's presenter and viewModelFactory fields directly.
 * The fragment's getters throw until these have run, so they must precede view creation and the
 * first ViewModel read.
 */
package products.ui;

import factory.ProductsViewModelFactory;

import app.cards.attach.CardAttachPresenter;

public final class ProductsFragmentBinder {
    public static void setPresenter(ProductsFragment productsFragment, CardAttachPresenter cardAttachPresenter) {
        productsFragment.presenter = cardAttachPresenter;
    }

    public static void setViewModelFactory(ProductsFragment productsFragment, ProductsViewModelFactory productsViewModelFactory) {
        productsFragment.viewModelFactory = productsViewModelFactory;
    }
}
