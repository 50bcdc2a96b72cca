/*
 * Adapts the PIN keyboard's cancel callback, a no-argument Kotlin function, to
 * PinChangePresenter.onCancelClick on the presenter passed to the constructor.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import app.pin3.PinChangePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CancelClickAdapter extends FunctionReferenceImpl implements Function0 {
    CancelClickAdapter(Object obj) {
        super(0, obj, PinChangePresenter.class, "onCancelClick", "onCancelClick()V", 0);
    }

    @Override
    public Unit invoke() {
        // Delegates to the bound receiver, then returns Unit as Function0 requires.
        invokeCancel();
        return Unit.INSTANCE;
    }

    public final void invokeCancel() {
        ((PinChangePresenter) this.receiver).onCancelClick();
    }
}
