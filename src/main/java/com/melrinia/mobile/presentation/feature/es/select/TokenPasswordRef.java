/*
 * Wraps a SignKeyPresenter as a one-argument Kotlin function that passes a password string to
 * onTokenPasswordEntered. The activity sets it as the submit action of the TokenPasswordDialog
 * opened by showPasswordDialog.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import app.signkey.SignKeyPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TokenPasswordRef extends FunctionReferenceImpl implements Function1 {
    TokenPasswordRef(SignKeyPresenter signKeyPresenter) {
        super(1, signKeyPresenter, SignKeyPresenter.class, "onTokenPasswordEntered", "onTokenPasswordEntered(Ljava/lang/String;)V", 0);
    }

    public Unit invoke(String str) {
        invokeTokenPasswordEntered(str);
        return Unit.INSTANCE;
    }

    public final void invokeTokenPasswordEntered(String password) {
        // A null password throws here, naming p0, before the presenter is called.
        Intrinsics.checkNotNullParameter(password, "p0");
        ((SignKeyPresenter) receiver).onTokenPasswordEntered(password);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
