/*
 * Adapts the presenter's updateSelection to a two-argument Kotlin function for the grouped
 * adapter's select-all toggle. The boxed arguments are unboxed, so a null Integer or Boolean
 * throws NullPointerException, and a wrong argument type fails the cast.
 */
package products.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.cards.attach.CardAttachPresenter;

final class ProductsToggleBridge extends FunctionReferenceImpl implements Function2 {
    ProductsToggleBridge(Object obj) {
        super(2, obj, CardAttachPresenter.class, "onProductsToggle", "onProductsToggle(IZ)V", 0);
    }

    public Unit invoke(Integer num, Boolean bool) {
        ((CardAttachPresenter) this.receiver).updateSelection(num.intValue(), bool.booleanValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return invoke((Integer) p0, (Boolean) p1);
    }
}
