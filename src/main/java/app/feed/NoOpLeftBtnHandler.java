/*
 * Shared do-nothing LoanFeedItem callback, used as GalraVexAdapter's initial left-button handler;
 * it only rejects a null item and returns Unit.
 */
package app.feed;

import product.items.LoanFeedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpLeftBtnHandler extends Lambda implements Function1 {
    public static final NoOpLeftBtnHandler instance = new NoOpLeftBtnHandler();

    NoOpLeftBtnHandler() {
        super(1);
    }

    public final void onClick(LoanFeedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // A value that is not a LoanFeedItem throws ClassCastException before the empty body runs.
        onClick((LoanFeedItem) obj);
        return Unit.INSTANCE;
    }
}
