/*
 * Forwards a tapped step index from the wizard step indicator to onStepClicked on the
 * DocumentPresenter held as receiver; the generic invoke unboxes the argument as a Number, so a
 * non-numeric argument fails the cast.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import app.navigation.DocumentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class StepClickHandler extends FunctionReferenceImpl implements Function1 {
    StepClickHandler(Object receiver) {
        super(1, receiver, DocumentPresenter.class, "onStepClicked", "onStepClicked(I)V", 0);
    }

    @Override
    public Object invoke(Object step) {
        this.onStepClicked(((Number) step).intValue());
        return Unit.INSTANCE;
    }

    public final void onStepClicked(int p0) {
        ((DocumentPresenter) this.receiver).onStepClicked(p0);
    }
}
