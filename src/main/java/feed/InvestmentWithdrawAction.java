/*
 * Withdraw handler for investment feed items. It casts the clicked item to
 * ProductInvestmentItemModel and asks the presenter to open withdrawal for it.
 */
package feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import product.items.ProductInvestmentItemModel;

final class InvestmentWithdrawAction extends Lambda implements Function1 {

    final FeedFragment fragment;

    InvestmentWithdrawAction(FeedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(ProductInvestmentItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getPresenter().openInvestmentWithdrawal(it);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-investment item makes this cast throw, and a null item fails the check in the
        // typed overload.
        invoke((ProductInvestmentItemModel) p1);
        return Unit.INSTANCE;
    }
}
