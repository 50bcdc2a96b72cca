package feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import product.items.CalviRiaProductItem;

/**
 * Replenish click handler for account cards. The adapter must pass a CalviRiaProductItem, or
 * the cast in invoke throws.
 */
final class PresenterCardClickAction extends Lambda implements Function1 {

    final FeedFragment fragment;

    PresenterCardClickAction(FeedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(CalviRiaProductItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getPresenter().openPaymentTransfer(it);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((CalviRiaProductItem) p1);
        return Unit.INSTANCE;
    }
}
