package com.melrinia.mobile.presentation.feature.letters.info;

import app.letter.LetterPresenter;

import app.actions.BottomAction;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a clicked BottomAction to the presenter it was built with. A null or wrongly typed
 * argument throws and never reaches the presenter.
 */
final class ActionClickReference extends FunctionReference implements Function1 {
    ActionClickReference(Object obj) {
        super(1, obj, LetterPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onActionClick((BottomAction) p1);
        return Unit.INSTANCE;
    }

    public final void onActionClick(BottomAction p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((LetterPresenter) this.receiver).onActionClick(p0);
    }
}
