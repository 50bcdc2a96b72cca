/*
 * Default item-click listener for PaymentFeedItemRenderer. It accepts an AccountOperation and does
 * nothing, so the renderer always has a listener to invoke before a real one is set.
 */
package app.feed.adapter;

import feeditems.AccountOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FeedItemClickNoOp extends Lambda implements Function1 {
    public static final FeedItemClickNoOp INSTANCE = new FeedItemClickNoOp();

    public final void onItemClick(AccountOperation it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        onItemClick((AccountOperation) o);
        return Unit.INSTANCE;
    }

    FeedItemClickNoOp() {
        super(1);
    }
}
