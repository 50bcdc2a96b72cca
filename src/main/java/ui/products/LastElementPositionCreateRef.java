package ui.products;

import pt.Function0;
import qt.l_2;

final class LastElementPositionCreateRef extends l_2 implements Function0<Integer> {
    LastElementPositionCreateRef(Object receiver) {
        // Same lookup as LastElementPositionRef, but registered through setOnCreateListener in
        // onViewCreate instead of attachView.
        super(0, receiver, ProductsPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer c() {
        return ProductsPresenter.access$getLastElementPosition((ProductsPresenter) b);
    }
}
