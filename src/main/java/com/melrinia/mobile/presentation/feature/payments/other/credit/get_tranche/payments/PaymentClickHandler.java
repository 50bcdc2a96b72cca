/*
 * Adapts the presenter's onPaymentClick into a two-argument function object, so the payment list
 * adapter can report a clicked item and its selected flag. Every call goes to the presenter passed
 * to the constructor, which is the bound receiver.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import app.payments.model.SelectPaymentOrderItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import selectpayment.SelectPaymentOrderPresenter;

final class PaymentClickHandler extends FunctionReferenceImpl implements Function2 {
    PaymentClickHandler(Object presenter) {
        super(2, presenter, SelectPaymentOrderPresenter.class, "onPaymentClick", "onPaymentClick(Lcom/melrinia/mobile/presentation/feature/payments/other/credit/get_tranche/payments/adapter/model/SelectPaymentOrderItemModel;Z)V", 0);
    }

    public final void handlePaymentClick(SelectPaymentOrderItemModel p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        ((SelectPaymentOrderPresenter) this.receiver).onPaymentClick(p1, p2);
    }

    @Override
    public Object invoke(Object item, Object selected) {
        // Unboxes the selected flag, so a null Boolean throws NullPointerException; returns Unit
        // because Function2 must yield a value.
        this.handlePaymentClick((SelectPaymentOrderItemModel) item, ((Boolean) selected).booleanValue());
        return Unit.INSTANCE;
    }
}
