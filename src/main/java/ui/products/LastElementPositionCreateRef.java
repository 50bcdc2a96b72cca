/*
 * Function reference bound to a ProductsPresenter, given to the view on creation; invoke returns
 * the selected product's feed position, or null before any feed has loaded.
 */
package ui.products;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LastElementPositionCreateRef extends FunctionReferenceImpl implements Function0 {
    LastElementPositionCreateRef(Object receiver) {
        super(0, receiver, ProductsPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer invoke() {
        return ProductsPresenter.access$getLastElementPosition((ProductsPresenter) receiver);
    }
}
