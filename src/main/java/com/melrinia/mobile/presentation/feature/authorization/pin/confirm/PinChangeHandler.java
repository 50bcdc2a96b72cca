/*
 * Function reference that forwards each new PIN string from the indicator's change listener to
 * onPinChange on the receiver PinPresenter.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import app.pin2.PinPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PinChangeHandler extends FunctionReferenceImpl implements Function1 {
    PinChangeHandler(Object obj) {
        super(1, obj, PinPresenter.class, "onPinChange", "onPinChange(Ljava/lang/String;)V", 0);
    }

    public Unit invoke(String p1) {
        onPinChange(p1);
        return Unit.INSTANCE;
    }

    public final void onPinChange(String p0) {
        ((PinPresenter) this.receiver).onPinChange(p0);
    }

    /**
     * Generic Function1 entry point; it casts the argument to String before forwarding.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
