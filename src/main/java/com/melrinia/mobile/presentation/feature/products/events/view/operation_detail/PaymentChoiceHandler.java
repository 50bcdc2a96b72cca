/*
 * Wraps the presenter's payment-choice callback so PaymentTypeChooserDialog receives a Function1;
 * each chosen TransferType is passed on unchanged.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

final class PaymentChoiceHandler extends Lambda<Unit> implements Function1<TransferType, Unit> {
    final Function1<TransferType, Unit> $onPaymentChoose;

    PaymentChoiceHandler(Function1<? super TransferType, Unit> function1) {
        super(1);
        this.$onPaymentChoose = (Function1<TransferType, Unit>) function1;
    }

    public final void choose(TransferType transferType) {
        // A null choice fails here and the wrapped callback is not called.
        Intrinsics.checkNotNullParameter(transferType, "it");
        this.$onPaymentChoose.invoke(transferType);
    }

    @Override
    public Unit invoke(TransferType transferType) {
        choose(transferType);
        return Unit.INSTANCE;
    }
}
