package ui.products;

import pt.Function0;
import qt.l_2;

final class LastElementPositionRef extends l_2 implements Function0<Integer> {
    LastElementPositionRef(Object receiver) {
        // Bound to one presenter; each call returns that presenter's current last-element
        // position, possibly null.
        super(0, receiver, ProductsPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer c() {
        return ProductsPresenter.access$getLastElementPosition((ProductsPresenter) b);
    }
}
