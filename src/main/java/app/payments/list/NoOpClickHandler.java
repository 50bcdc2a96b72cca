/*
 * This is the default card click handler for PaymentListAdapter. It throws if the item is null,
 * otherwise does nothing and returns Unit, so rows can be tapped safely before setClickHandler
 * replaces it.
 */
package app.payments.list;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpClickHandler extends Lambda implements Function1 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    NoOpClickHandler() {
        super(1);
    }

    public final void accept(ThesaurusSbpQrCodeItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((ThesaurusSbpQrCodeItemModel) o);
        return Unit.INSTANCE;
    }
}
