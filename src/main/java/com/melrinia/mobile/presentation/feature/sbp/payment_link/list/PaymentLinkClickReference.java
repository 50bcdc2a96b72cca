package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import app.payment.list2.PaymentLinkPresenter;

import paymentlinks.B2BPaymentLinkItemModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Item click callback bound to one presenter, held as the receiver. The untyped invoke casts its
 * argument, so anything other than B2BPaymentLinkItemModel throws ClassCastException.
 */
final class PaymentLinkClickReference extends FunctionReferenceImpl implements Function1 {
    PaymentLinkClickReference(Object obj) {
        super(1, obj, PaymentLinkPresenter.class, "onPaymentLinkClick", "onPaymentLinkClick(Lcom/melrinia/mobile/presentation/feature/sbp/payment_link/list/adapter/model/SbpB2BPaymentLinkItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((B2BPaymentLinkItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(B2BPaymentLinkItemModel item) {
        ((PaymentLinkPresenter) this.receiver).onPaymentLinkClick(item);
    }
}
