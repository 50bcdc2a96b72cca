/*
 * Zero-argument callback bound to one PaymentLinkPresenter, which it holds as the receiver; invoke
 * forwards to the presenter's createPaymentLinkClick and returns Unit. PaymentLinkListFragment
 * passes it to the debounced click listener of the create button.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import app.payment.list2.PaymentLinkPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CreatePaymentLinkReference extends FunctionReferenceImpl implements Function0 {
    CreatePaymentLinkReference(Object obj) {
        super(0, obj, PaymentLinkPresenter.class, "createPaymentLinkClick", "createPaymentLinkClick()V", 0);
    }

    @Override
    public Object invoke() {
        createPaymentLinkClick();
        return Unit.INSTANCE;
    }

    public final void createPaymentLinkClick() {
        ((PaymentLinkPresenter) this.receiver).createPaymentLinkClick();
    }
}
