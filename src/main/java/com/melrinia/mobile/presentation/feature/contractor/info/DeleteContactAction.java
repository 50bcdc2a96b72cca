/*
 * Adapts the presenter's onDeleteContactClicked to a one-argument callback. initContactsAdapter
 * sets it as the menu delegate's delete action. invoke casts its argument to
 * ContractorContactItemModel and callDeleteContact rejects null before forwarding, so a wrong or
 * missing item throws instead of reaching the presenter.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import contractor.ContractorContactItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeleteContactAction extends FunctionReferenceImpl implements Function1 {
    DeleteContactAction(Object receiver) {
        super(1, receiver, ContractorInfoPresenter.class, "onDeleteContactClicked", "onDeleteContactClicked(Lcom/melrinia/mobile/presentation/feature/contractor/info/adapter/contacts/model/ContractorContactItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        this.callDeleteContact((ContractorContactItemModel) item);
        return Unit.INSTANCE;
    }

    public final void callDeleteContact(ContractorContactItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ContractorInfoPresenter) this.receiver).onDeleteContactClicked(p0);
    }
}
