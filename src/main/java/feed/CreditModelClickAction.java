package feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import product.items.LoanFeedItem;

/**
 * Left button handler for credit cards. The adapter must pass a LoanFeedItem, or the cast in
 * invoke throws.
 */
final class CreditModelClickAction extends Lambda implements Function1 {

    final FeedFragment fragment;

    CreditModelClickAction(FeedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(LoanFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getPresenter().openCreditModel(it);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((LoanFeedItem) p1);
        return Unit.INSTANCE;
    }
}
