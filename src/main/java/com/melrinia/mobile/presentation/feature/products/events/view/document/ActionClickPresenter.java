/*
 * Adapts DocumentPresenter.onActionClick to a Kotlin one-argument function. showList hands it to a
 * bottom sheet, so a tapped BottomAction goes straight to the presenter given at construction.
 * invoke casts its argument, forwards it and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import app.actions.BottomAction;

import app.documents4.DocumentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActionClickPresenter extends FunctionReferenceImpl implements Function1 {
    ActionClickPresenter(Object presenter) {
        super(1, presenter, DocumentPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    public final void onActionClick(BottomAction p0) {
        // A null action fails here with an exception naming p0, before the presenter is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((DocumentPresenter) this.receiver).onActionClick(p0);
    }


    @Override
    public Object invoke(Object p0) {
        onActionClick((BottomAction) p0);
        return Unit.INSTANCE;
    }
}
