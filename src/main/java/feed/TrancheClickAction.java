/*
 * Left click handler for tranche items. It passes the clicked ProductItem to the presenter's
 * openTrancheModel.
 */
package feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import product.items.ProductItem;

final class TrancheClickAction extends Lambda implements Function1 {

    final FeedFragment fragment;

    TrancheClickAction(FeedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(ProductItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getPresenter().openTrancheModel(it);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws for items that are not a ProductItem, and a null item fails the typed
        // overload's check.
        invoke((ProductItem) p1);
        return Unit.INSTANCE;
    }
}
