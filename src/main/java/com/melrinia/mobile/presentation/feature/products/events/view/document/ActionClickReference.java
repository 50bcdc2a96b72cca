/*
 * Adapts DocumentPresenter.onActionClick to a Kotlin one-argument function for the Compose bottom
 * panel. ComposeActionPanelContent builds it once per composition slot and passes it to
 * renderPanel. invoke casts the tapped BottomAction, forwards it to the receiver presenter and
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import app.actions.BottomAction;

import app.documents4.DocumentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActionClickReference extends FunctionReferenceImpl implements Function1 {
    ActionClickReference(Object presenter) {
        super(1, presenter, DocumentPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    public final void onActionClick(BottomAction p0) {
        // A null action is rejected here with an exception naming p0, so the presenter never sees
        // null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((DocumentPresenter) this.receiver).onActionClick(p0);
    }


    @Override
    public Object invoke(Object p0) {
        onActionClick((BottomAction) p0);
        return Unit.INSTANCE;
    }
}
