/*
 * Turns a PaymentDetailsPresenter into a one-argument function that passes a text-change
 * Observable to its onBankNameWatcher. TaxRequisitesSettingsActivity hands it to observeText for
 * the bank-name field.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites;

import app.payment.details.PaymentDetailsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

final class BankNameWatcherRef extends FunctionReferenceImpl implements Function1 {
    BankNameWatcherRef(Object obj) {
        super(1, obj, PaymentDetailsPresenter.class, "onBankNameWatcher",
                "onBankNameWatcher(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        l((Observable) obj);
        return Unit.INSTANCE;
    }

    public final void l(Observable<CharSequence> observable) {
        // The presenter given to the constructor is the receiver of the call; invoke drops any
        // result and returns Unit.
        Intrinsics.checkNotNullParameter(observable, "p0");
        ((PaymentDetailsPresenter) this.receiver).onBankNameWatcher(observable);
    }
}
