/*
 * Routes the print action of a statement feed row to the presenter. The untyped invoke casts its
 * argument to AccountOperation, the typed invoke calls handle and returns Unit, and handle rejects
 * a null item before calling onOperationPrintClick on the bound receiver.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import feeditems.AccountOperation;

import kotlin.Unit;

import app.documents.form.AccountOperationsPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PrintClickHandler extends FunctionReferenceImpl implements Function1 {
    PrintClickHandler(Object obj) {
        // obj becomes the receiver that handle casts to AccountOperationsPresenter, so it must be
        // that presenter.
        super(1, obj, AccountOperationsPresenter.class, "onOperationPrintClick", "onOperationPrintClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public Unit invoke(AccountOperation item) {
        handle(item);
        return Unit.INSTANCE;
    }

    public final void handle(AccountOperation item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        ((AccountOperationsPresenter) this.receiver).onOperationPrintClick(item);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((AccountOperation) p0);
    }
}
