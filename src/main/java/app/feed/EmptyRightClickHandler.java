/*
 * Default right-click handler for CreditLineFeedAdapter: a shared one-argument Kotlin lambda that
 * only checks that its argument is non-null and returns Unit, so an unset click does nothing.
 */
package app.feed;

import kotlin.Unit;

import product.items.CreditLineFeedItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyRightClickHandler extends Lambda implements Function1 {
    public static final EmptyRightClickHandler INSTANCE = new EmptyRightClickHandler();

    EmptyRightClickHandler() {
        super(1);
    }

    public final void ignore(CreditLineFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object creditLineFeedItem) {
        // The cast throws ClassCastException for anything that is not a CreditLineFeedItem.
        ignore((CreditLineFeedItem) creditLineFeedItem);
        return Unit.INSTANCE;
    }
}
