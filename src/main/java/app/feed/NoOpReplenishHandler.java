/*
 * Shared do-nothing CalviRiaProductItem callback, used as AccountFeedAdapter's initial replenish
 * handler; it only rejects a null item and returns Unit.
 */
package app.feed;

import product.items.CalviRiaProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpReplenishHandler extends Lambda implements Function1 {
    public static final NoOpReplenishHandler instance = new NoOpReplenishHandler();

    NoOpReplenishHandler() {
        super(1);
    }

    public final void onClick(CalviRiaProductItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // A value that is not a CalviRiaProductItem throws ClassCastException before the empty
        // body runs.
        onClick((CalviRiaProductItem) obj);
        return Unit.INSTANCE;
    }
}
