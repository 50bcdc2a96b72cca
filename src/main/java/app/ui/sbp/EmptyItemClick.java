/*
 * A do-nothing one-argument function used as the adapter's default item-click handler, so the
 * adapter can call its handler without a null check; it only rejects a null item.
 */
package app.ui.sbp;

import paymentlinks.B2BPaymentLinkItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyItemClick extends Lambda implements Function1 {
    public static final EmptyItemClick INSTANCE = new EmptyItemClick();
    EmptyItemClick() {
        super(1);
    }

    public final void invoke(B2BPaymentLinkItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p0) {
        invoke((B2BPaymentLinkItemModel) p0);
        // Returns Unit to satisfy Function1's Object result.
        return Unit.INSTANCE;
    }
}
