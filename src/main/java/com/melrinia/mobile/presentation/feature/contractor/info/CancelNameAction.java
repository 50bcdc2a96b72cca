/*
 * Adapts the presenter's onButtonCancelNameClicked to a no-argument callback returning Unit.
 * onCreate attaches it to the name cancel button. The receiver must be a ContractorInfoPresenter,
 * or the cast in callCancelName throws.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CancelNameAction extends FunctionReferenceImpl implements Function0 {
    CancelNameAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onButtonCancelNameClicked", "onButtonCancelNameClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callCancelName();
        return Unit.INSTANCE;
    }

    public final void callCancelName() {
        ((ContractorInfoPresenter) this.receiver).onButtonCancelNameClicked();
    }
}
