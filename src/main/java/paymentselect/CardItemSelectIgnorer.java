/*
 * The no-op selection callback that CardTypeAdapter holds until setOnItemSelected replaces it. It
 * null-checks the PaymentTarget, ignores it and returns Unit, so tapping a card before a callback
 * is set does nothing.
 */
package paymentselect;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardItemSelectIgnorer extends Lambda implements Function1 {
    public static final CardItemSelectIgnorer INSTANCE = new CardItemSelectIgnorer();

    CardItemSelectIgnorer() {
        super(1);
    }

    public final void consume(PaymentTarget it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        consume((PaymentTarget) p1);
        return Unit.INSTANCE;
    }
}
