/*
 * Adapts FilterPresenter.onClearConfirmClick to a no-argument Kotlin function, so the
 * contractor-events filter can give it to ConfirmationDialog as the OK action.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import contract.filter.FilterPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClearConfirmHandler extends FunctionReferenceImpl implements Function0 {
    ClearConfirmHandler(Object receiver) {
        super(0, receiver, FilterPresenter.class, "onClearConfirmClick", "onClearConfirmClick()V", 0);
    }

    public final void onClearConfirmClick2() {
        ((FilterPresenter)this.receiver).onClearConfirmClick();
    }

    @Override
    public Object invoke() {
        // Calls the receiver presenter, then returns Unit as the function value.
        this.onClearConfirmClick2();
        return Unit.INSTANCE;
    }
}
