/*
 * Writes the injected view-model factory and presenter straight into ArchiveProductsFragment's
 * public fields, which the fragment's getters read and throw on while still null.
 */
package app.archive.products;

import factory.ProductsViewModelFactory;

import ui.products.ProductsPresenter;

public final class ArchiveProductsInjector {

    public static void setViewModelFactory(ArchiveProductsFragment target,
                                           ProductsViewModelFactory productsViewModelFactory) {
        target.viewModelFactory = productsViewModelFactory;
    }

    public static void setPresenter(ArchiveProductsFragment target,
                                    ProductsPresenter productsPresenter) {
        target.presenter = productsPresenter;
    }
}
