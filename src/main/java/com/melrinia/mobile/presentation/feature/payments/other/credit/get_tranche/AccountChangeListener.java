/*
 * Wraps a CreditPaymentPresenter as a one-argument Kotlin function. invoke casts its argument to
 * String, passes it to the presenter's onAccountChanged and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import app.screen2.CreditPaymentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class AccountChangeListener extends FunctionReferenceImpl implements Function1 {
    AccountChangeListener(final Object presenter) {
        super(1, presenter, CreditPaymentPresenter.class, "onAccountChanged", "onAccountChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        // A non-String argument fails here with ClassCastException, while null reaches the
        // presenter unchanged.
        String account = (String) value;
        this.accept(account);
        return Unit.INSTANCE;
    }

    public final void accept(String p0) {
        ((CreditPaymentPresenter) this.receiver).onAccountChanged(p0);
    }
}
