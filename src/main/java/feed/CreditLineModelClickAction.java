/*
 * Handler set as the credit line adapter's left click. It passes the tapped CreditLineFeedItem to
 * the presenter's openCreditLineModel.
 */
package feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import product.items.CreditLineFeedItem;

final class CreditLineModelClickAction extends Lambda implements Function1 {

    final FeedFragment fragment;

    CreditLineModelClickAction(FeedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(CreditLineFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getPresenter().openCreditLineModel(it);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws for any other item type, and a null item fails the check in the typed
        // overload.
        invoke((CreditLineFeedItem) p1);
        return Unit.INSTANCE;
    }
}
