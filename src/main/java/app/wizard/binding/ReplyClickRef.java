/*
 * Turns OperationsPresenter.onReplyClick into a Kotlin function of one AccountOperation, used as
 * the PaymentFeedDelegate's reply handler. The generic invoke casts its argument, forward calls
 * the presenter bound as receiver, and Unit is returned.
 */
package app.wizard.binding;

import app.documents3.OperationsPresenter;

import feeditems.AccountOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ReplyClickRef extends FunctionReferenceImpl implements Function1 {
    ReplyClickRef(final Object o) {
        super(1, o, OperationsPresenter.class, "onReplyClick", "onReplyClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public Unit invoke(final AccountOperation item) {
        forward(item);
        return Unit.INSTANCE;
    }

    public final void forward(final AccountOperation p0) {
        ((OperationsPresenter)receiver).onReplyClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((AccountOperation) p0);
    }
}
