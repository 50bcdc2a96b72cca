/*
 * Default left-button handler for TrancheFeedAdapter: a shared one-argument lambda that only
 * checks that its argument is non-null and returns Unit, so an unset click does nothing.
 */
package app.feed;

import kotlin.Unit;

import product.items.ProductItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyTrancheHandler extends Lambda implements Function1 {
    public static final EmptyTrancheHandler INSTANCE = new EmptyTrancheHandler();

    EmptyTrancheHandler() {
        super(1);
    }

    public final void ignore(ProductItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object trancheItem) {
        // The cast throws ClassCastException for anything that is not a ProductItem.
        ignore((ProductItem) trancheItem);
        return Unit.INSTANCE;
    }
}
