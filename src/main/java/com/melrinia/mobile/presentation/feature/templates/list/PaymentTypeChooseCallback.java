/*
 * Adapts a caller's TransferType handler into a Kotlin one-argument function. The typed invoke
 * rejects a null type and forwards it unchanged, and the erased invoke(Object) casts, delegates
 * and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

final class PaymentTypeChooseCallback extends Lambda implements Function1 {
    final Function1<TransferType, Unit> onPaymentChoose;

    PaymentTypeChooseCallback(Function1<? super TransferType, Unit> onPaymentChoose) {
        super(1);
        this.onPaymentChoose = (Function1<TransferType, Unit>) onPaymentChoose;
    }

    public final void invoke(TransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onPaymentChoose.invoke(it);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a TransferType fails here with a ClassCastException, before the
        // wrapped handler is reached.
        invoke((TransferType) o);
        return Unit.INSTANCE;
    }
}
