/*
 * Passes a transfer type picked in the payment chooser dialog on to the caller's function. invoke
 * delegates to onItemSelected, which rejects null and calls $onPaymentChoose; unlike the file-type
 * callback, it does not dismiss anything itself.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import kotlin.Unit;

import nj.TransferType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentTypeCallback extends Lambda<Unit> implements Function1<TransferType, Unit> {
    final Function1<TransferType, Unit> $onPaymentChoose;

    PaymentTypeCallback(Function1<? super TransferType, Unit> function1) {
        super(1);
        this.$onPaymentChoose = (Function1<TransferType, Unit>) function1;
    }

    public final void onItemSelected(TransferType transferType) {
        Intrinsics.checkNotNullParameter(transferType, "it");
        this.$onPaymentChoose.invoke(transferType);
    }

    @Override
    public Unit invoke(TransferType transferType) {
        onItemSelected(transferType);
        return Unit.INSTANCE;
    }
}
