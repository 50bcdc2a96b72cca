/*
 * Lets the connection error dialog's retry action, a no-argument Kotlin function, call
 * onRetryClick on the PinPresenter given to the constructor.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import app.auth.pin2.PinPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RetryClickAdapter extends FunctionReferenceImpl implements Function0 {
    RetryClickAdapter(Object obj) {
        super(0, obj, PinPresenter.class, "onRetryClick", "onRetryClick()V", 0);
    }

    @Override
    public Unit invoke() {
        // Returns Unit after the call, as Function0 requires.
        invokeRetry();
        return Unit.INSTANCE;
    }

    public final void invokeRetry() {
        ((PinPresenter) this.receiver).onRetryClick();
    }
}
