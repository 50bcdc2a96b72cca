/*
 * Default replenish handler for InvestmentFeedAdapter: a shared one-argument Kotlin lambda that
 * only checks that its argument is non-null and returns Unit, so an unset click does nothing.
 */
package app.feed;

import kotlin.Unit;

import product.items.ProductInvestmentItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyReplenishHandler extends Lambda implements Function1 {
    public static final EmptyReplenishHandler INSTANCE = new EmptyReplenishHandler();

    EmptyReplenishHandler() {
        super(1);
    }

    public final void ignore(ProductInvestmentItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object investmentItem) {
        // The cast throws ClassCastException for anything that is not a
        // ProductInvestmentItemModel.
        ignore((ProductInvestmentItemModel) investmentItem);
        return Unit.INSTANCE;
    }
}
