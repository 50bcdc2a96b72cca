/*
 * Wraps a SchedulePresenter as a no-argument Kotlin function so a button click can call its
 * onFutureCreditClick. invoke always returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import payment.schedule.mvp.SchedulePresenter;

final class FutureCreditClickRef extends FunctionReferenceImpl implements Function0 {
    FutureCreditClickRef(Object receiver) {
        // The receiver is stored untyped and cast to SchedulePresenter on each call.
        super(0, receiver, SchedulePresenter.class, "onFutureCreditClick", "onFutureCreditClick()V", 0);
    }

    public final void invokeFutureCreditClick() {
        ((SchedulePresenter) this.receiver).onFutureCreditClick();
    }

    @Override
    public Object invoke() {
        invokeFutureCreditClick();
        return Unit.INSTANCE;
    }
}
