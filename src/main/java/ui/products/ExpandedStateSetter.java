/*
 * Callback for feed rendering: invoking it with a position stores TRUE under that key in the
 * presenter's expandedStates map, replacing any earlier flag.
 */
package ui.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExpandedStateSetter extends Lambda implements Function1 {
    final ProductsPresenter presenter;

    ExpandedStateSetter(ProductsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void invoke(int position) {
        ProductsPresenter.access$getExpandedStates(this.presenter).put(position, Boolean.TRUE);
    }

    @Override
    public Object invoke(Object var1) {
        // The argument is unboxed as a Number, so a non-numeric argument throws
        // ClassCastException.
        this.invoke(((Number) var1).intValue());
        return Unit.INSTANCE;
    }
}
