/*
 * Adapts the presenter's onVskPhoneSelected method into a one-argument function so a phone picker
 * can report a choice. The presenter given to the constructor becomes the bound receiver. invoke
 * casts the argument to TokenInfoModel, rejects null, and forwards the value to that presenter.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import app.payment.confirm2.PaymentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.model.TokenListsModel;

final class PhoneSelectedHandler extends FunctionReferenceImpl implements Function1 {
    PhoneSelectedHandler(Object obj) {
        super(1, obj, PaymentPresenter.class, "onVskPhoneSelected", "onVskPhoneSelected(Lcom/melrinia/mobile/domain/model/ConfirmTypesModel$TokenInfoModel;)V", 0);
    }

    public final void forwardPhone(TokenListsModel.TokenInfoModel tokenInfoModel) {
        // The cast of receiver relies on the constructor having been given a PaymentPresenter; any
        // other object fails here with ClassCastException.
        Intrinsics.checkNotNullParameter(tokenInfoModel, "p0");
        ((PaymentPresenter) receiver).onVskPhoneSelected(tokenInfoModel);
    }

    @Override
    public Object invoke(Object obj) {
        forwardPhone((TokenListsModel.TokenInfoModel) obj);
        return Unit.INSTANCE;
    }
}
