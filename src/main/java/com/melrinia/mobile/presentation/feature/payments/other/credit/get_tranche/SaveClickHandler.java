/*
 * Binds a CreditPaymentPresenter to a zero-argument Kotlin function so a click handler can reach
 * onClickSave. invoke calls save, which casts the stored receiver and calls the presenter, then
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import app.screen2.CreditPaymentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveClickHandler extends FunctionReferenceImpl implements Function0 {
    SaveClickHandler(final Object presenter) {
        super(0, presenter, CreditPaymentPresenter.class, "onClickSave", "onClickSave()V", 0);
    }

    @Override
    public Object invoke() {
        this.save();
        return Unit.INSTANCE;
    }

    public final void save() {
        ((CreditPaymentPresenter) this.receiver).onClickSave();
    }
}
