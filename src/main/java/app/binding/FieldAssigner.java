/*
 * Stores a ProductsPresenter into the presenter field of the given SbpOperationResult.
 */
package app.binding;

import credit.products.ProductsPresenter;

public final class FieldAssigner {
    public static void assign(SbpOperationResult result, ProductsPresenter value) {
        result.presenter = value;
    }
}
