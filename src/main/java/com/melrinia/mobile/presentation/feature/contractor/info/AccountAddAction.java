/*
 * Adapts the presenter's onAccountAddClicked to a no-argument callback that returns Unit.
 * initAccountsAdapter gives it to the add item of the accounts list. The receiver must be a
 * ContractorInfoPresenter, or the cast in callAccountAdd throws.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AccountAddAction extends FunctionReferenceImpl implements Function0 {
    AccountAddAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onAccountAddClicked", "onAccountAddClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callAccountAdd();
        return Unit.INSTANCE;
    }

    public final void callAccountAdd() {
        ((ContractorInfoPresenter) this.receiver).onAccountAddClicked();
    }
}
