/*
 * Function reference that lets the PIN keyboard's cancel button call onCancelClick on the
 * PinPresenter held as receiver. invoke forwards the call and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import app.pin2.PinPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CancelClickHandler extends FunctionReferenceImpl implements Function0 {
    CancelClickHandler(Object obj) {
        super(0, obj, PinPresenter.class, "onCancelClick", "onCancelClick()V", 0);
    }

    @Override
    public Unit invoke() {
        onCancelClick();
        return Unit.INSTANCE;
    }

    public final void onCancelClick() {
        ((PinPresenter) this.receiver).onCancelClick();
    }
}
