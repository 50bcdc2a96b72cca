package com.melrinia.mobile.presentation.feature.tax.requisites;

import app.payment.details.PaymentDetailsPresenter;

import kotlin.Unit;

import functions.Function1;

import internal.FunctionReferenceImpl;
import qt.Intrinsics;

import reactivex.Observable;

/**
 * Forwards the bank-name text stream to PaymentDetailsPresenter.onBankNameWatcher. bindWatchers
 * supplies the presenter as the constructor argument.
 */
final class BankNameWatcherRef extends FunctionReferenceImpl implements Function1 {
    BankNameWatcherRef(Object obj) {
        super(1, obj, PaymentDetailsPresenter.class, "onBankNameWatcher",
                "onBankNameWatcher(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object i(Object obj) {
        l((Observable) obj);
        return Unit.a;
    }

    public final void l(Observable<CharSequence> observable) {
        Intrinsics.f(observable, "p0");
        ((PaymentDetailsPresenter) this.b).onBankNameWatcher(observable);
    }
}
