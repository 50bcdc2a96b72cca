/*
 * Adapts the presenter's onContactAddClicked to a no-argument callback returning Unit.
 * initContactsAdapter gives it to the add item of the contacts list. The receiver must be a
 * ContractorInfoPresenter, or the cast throws.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ContactAddAction extends FunctionReferenceImpl implements Function0 {
    ContactAddAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onContactAddClicked", "onContactAddClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callContactAdd();
        return Unit.INSTANCE;
    }

    public final void callContactAdd() {
        ((ContractorInfoPresenter) this.receiver).onContactAddClicked();
    }
}
