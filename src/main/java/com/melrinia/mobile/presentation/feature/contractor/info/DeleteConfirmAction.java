/*
 * Adapts the presenter's onDeleteConfirmClicked to a no-argument callback returning Unit.
 * showDeleteConfirm sets it as the confirmation dialog's OK action. The receiver must be a
 * ContractorInfoPresenter, or the cast throws.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeleteConfirmAction extends FunctionReferenceImpl implements Function0 {
    DeleteConfirmAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onDeleteConfirmClicked", "onDeleteConfirmClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callDeleteConfirm();
        return Unit.INSTANCE;
    }

    public final void callDeleteConfirm() {
        ((ContractorInfoPresenter) this.receiver).onDeleteConfirmClicked();
    }
}
