/*
 * Wraps the presenter's payment-type callback so PaymentTypeChooserDialog can call it as an
 * untyped Function1. showPaymentChooser builds one for each dialog. invoke casts to TransferType,
 * choose rejects null, and the wrapped callback then gets the choice.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

final class PaymentChooseAdapter extends Lambda implements Function1 {
    final Function1<TransferType, Unit> callback;

    PaymentChooseAdapter(Function1<? super TransferType, Unit> callback) {
        super(1);
        this.callback = (Function1<TransferType, Unit>) callback;
    }

    public final void choose(TransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
    }

    @Override
    public Object invoke(Object it) {
        this.choose((TransferType) it);
        return Unit.INSTANCE;
    }
}
