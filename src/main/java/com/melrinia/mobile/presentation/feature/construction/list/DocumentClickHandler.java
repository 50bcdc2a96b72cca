/*
 * Turns a row click into a call on a DocumentPresenter. The fragment creates this handler with the
 * presenter as its bound receiver. The untyped invoke casts the clicked item to
 * ConstructorDocumentItemModel and forwards it to the presenter's onDocumentClicked.
 */
package com.melrinia.mobile.presentation.feature.construction.list;

import app.document.presenter.DocumentPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import app.constructorlist.ConstructorDocumentItemModel;

import kotlin.Unit;

final class DocumentClickHandler extends FunctionReference implements Function1 {
    
    DocumentClickHandler(Object receiver) {
        super(1, receiver, DocumentPresenter.class, "onDocumentClicked",
                "onDocumentClicked(Lcom/melrinia/mobile/presentation/feature/construction/list/adapter/model/ConstructorDocumentItemModel;)V",
                0);
    }
    
    @Override
    public Object invoke(Object item) {
        // An item of any other type fails with ClassCastException before it reaches the presenter.
        onDocumentClicked((ConstructorDocumentItemModel) item);
        return Unit.INSTANCE;
    }
    
    public final void onDocumentClicked(ConstructorDocumentItemModel p0) {
        ((DocumentPresenter) receiver).onDocumentClicked(p0);
    }
}
