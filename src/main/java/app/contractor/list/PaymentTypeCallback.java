/*
 * Wraps the payment-choice callback that showChoices receives as a Kotlin lambda for the payment
 * type chooser dialog. invoke checks the chosen transfer type for null, passes it to the wrapped
 * function and returns Unit, discarding whatever that function returns.
 */
package app.contractor.list;

import kotlin.Unit;

import nj.TransferType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PaymentTypeCallback extends Lambda<Unit> implements Function1<TransferType, Unit> {
    final Function1<TransferType, Unit> onPaymentChoose;

    PaymentTypeCallback(Function1<? super TransferType, Unit> onPaymentChoose) {
        super(1);
        this.onPaymentChoose = (Function1<TransferType, Unit>) onPaymentChoose;
    }

    public final void onPaymentSelected(@NotNull TransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onPaymentChoose.invoke(it);
    }

    @Override
    public Unit invoke(TransferType it) {
        onPaymentSelected(it);
        return Unit.INSTANCE;
    }
}
