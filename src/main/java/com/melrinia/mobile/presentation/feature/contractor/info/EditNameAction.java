/*
 * Adapts the presenter's onButtonEditNameClicked to a no-argument callback returning Unit.
 * onCreate attaches it to the name edit button. The receiver must be a ContractorInfoPresenter, or
 * the cast throws.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class EditNameAction extends FunctionReferenceImpl implements Function0 {
    EditNameAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onButtonEditNameClicked", "onButtonEditNameClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callEditName();
        return Unit.INSTANCE;
    }

    public final void callEditName() {
        ((ContractorInfoPresenter) this.receiver).onButtonEditNameClicked();
    }
}
