/*
 * Adapts OperationsPresenter.onAdapterItemClick into a Kotlin one-argument function, so a feed
 * renderer can take it as its row-click listener. The generic invoke casts its argument to
 * AccountOperation, calls forward on the bound receiver and returns Unit.
 */
package app.wizard.binding;

import app.documents3.OperationsPresenter;

import feeditems.AccountOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AdapterItemClickRef extends FunctionReferenceImpl implements Function1 {
    AdapterItemClickRef(final Object o) {
        super(1, o, OperationsPresenter.class, "onAdapterItemClick", "onAdapterItemClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public Unit invoke(final AccountOperation item) {
        forward(item);
        return Unit.INSTANCE;
    }

    public final void forward(final AccountOperation p0) {
        ((OperationsPresenter)receiver).onAdapterItemClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((AccountOperation) p0);
    }
}
