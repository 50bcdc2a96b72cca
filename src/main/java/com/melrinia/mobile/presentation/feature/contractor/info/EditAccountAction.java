/*
 * Turns the presenter's onEditAccountClicked into a one-argument callback that returns Unit.
 * initAccountsAdapter registers it as the card list's edit-click handler, so a tap on an account's
 * edit control reaches the presenter with that account item.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import app.contractor.model.ContractorAccountItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to the presenter. The item must be a non-null ContractorAccountItem, or the cast or
 * the null check throws.
 */
final class EditAccountAction extends FunctionReferenceImpl implements Function1 {
    EditAccountAction(Object receiver) {
        // The name and signature strings only describe the reference. The call that runs is the
        // direct one in callEditAccount.
        super(1, receiver, ContractorInfoPresenter.class, "onEditAccountClicked", "onEditAccountClicked(Lcom/melrinia/mobile/presentation/feature/contractor/info/adapter/accounts/model/ContractorAccountItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        this.callEditAccount((ContractorAccountItem) item);
        return Unit.INSTANCE;
    }

    public final void callEditAccount(ContractorAccountItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ContractorInfoPresenter) this.receiver).onEditAccountClicked(p0);
    }
}
