/*
 * Wraps a TransferType callback as the one-argument function PaymentTypeChooserDialog takes.
 * invoke casts the picked TransferType, rejects null with an exception naming it, forwards it to
 * the stored callback and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

final class PaymentChooseCallback extends Lambda implements Function1 {

    private final Function1<TransferType, Unit> callback;


    PaymentChooseCallback(Function1<? super TransferType, Unit> callback) {
        super(1);
        // The cast only narrows the wildcard type; the same callback object is kept and called.
        this.callback = (Function1<TransferType, Unit>) callback;
    }

    public final void onPaymentChosen(TransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
    }

    @Override
    public Object invoke(Object p0) {
        onPaymentChosen((TransferType) p0);
        return Unit.INSTANCE;
    }
}
