/*
 * Adapts the presenter's onEditContactClicked to a one-argument callback. initContactsAdapter sets
 * it as the menu delegate's edit action. invoke casts to ContractorContactItemModel and
 * callEditContact rejects null, so a wrong or missing item throws before reaching the presenter.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import contractor.ContractorContactItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EditContactAction extends FunctionReferenceImpl implements Function1 {
    EditContactAction(Object receiver) {
        super(1, receiver, ContractorInfoPresenter.class, "onEditContactClicked", "onEditContactClicked(Lcom/melrinia/mobile/presentation/feature/contractor/info/adapter/contacts/model/ContractorContactItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        this.callEditContact((ContractorContactItemModel) item);
        return Unit.INSTANCE;
    }

    public final void callEditContact(ContractorContactItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ContractorInfoPresenter) this.receiver).onEditContactClicked(p0);
    }
}
