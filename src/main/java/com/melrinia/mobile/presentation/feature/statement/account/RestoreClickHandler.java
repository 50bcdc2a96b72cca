/*
 * Routes the restore action of a statement feed row to the presenter's onRestoreClick. The untyped
 * invoke casts its argument to AccountOperation, the typed invoke calls handle and returns Unit,
 * and handle rejects a null item before forwarding it.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import feeditems.AccountOperation;

import kotlin.Unit;

import app.documents.form.AccountOperationsPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RestoreClickHandler extends FunctionReferenceImpl implements Function1 {
    RestoreClickHandler(Object obj) {
        // obj is stored as the receiver and cast to AccountOperationsPresenter in handle, so it
        // must be that presenter.
        super(1, obj, AccountOperationsPresenter.class, "onRestoreClick", "onRestoreClick(Lcom/melrinia/mobile/presentation/feature/products/events/adapter/model/ProductEventItemModel;)V", 0);
    }

    public Unit invoke(AccountOperation item) {
        handle(item);
        return Unit.INSTANCE;
    }

    public final void handle(AccountOperation item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        ((AccountOperationsPresenter) this.receiver).onRestoreClick(item);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((AccountOperation) p0);
    }
}
