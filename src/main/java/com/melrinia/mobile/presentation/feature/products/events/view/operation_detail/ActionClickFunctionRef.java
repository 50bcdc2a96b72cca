/*
 * Adapts a one-argument Kotlin function call into onActionClick on the SbpOperationDetailPresenter
 * given as receiver, so the actions bottom sheet can report the tapped action to the presenter.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import app.actions.BottomAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import presentation.operationdetail.sbp.SbpOperationDetailPresenter;

final class ActionClickFunctionRef extends FunctionReferenceImpl implements Function1 {
    ActionClickFunctionRef(Object obj) {
        super(1, obj, SbpOperationDetailPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    public Unit invoke(BottomAction bottomAction) {
        onActionClick(bottomAction);
        return Unit.INSTANCE;
    }

    public final void onActionClick(BottomAction bottomAction) {
        // A null action stops here, before the presenter is reached.
        Intrinsics.checkNotNullParameter(bottomAction, "p0");
        ((SbpOperationDetailPresenter) this.receiver).onActionClick(bottomAction);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped invoke casts its argument, so anything other than a BottomAction throws
        // ClassCastException.
        return invoke((BottomAction) p0);
    }
}
