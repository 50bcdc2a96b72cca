/*
 * Function reference bound to a ProductsPresenter, installed on each attachView; invoke returns
 * the selected product's feed position, or null before any feed loads.
 */
package ui.products;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LastElementPositionRef extends FunctionReferenceImpl implements Function0 {
    LastElementPositionRef(Object receiver) {
        super(0, receiver, ProductsPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer invoke() {
        return ProductsPresenter.access$getLastElementPosition((ProductsPresenter) receiver);
    }
}
