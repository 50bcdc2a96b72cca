/*
 * A zero-argument callback bound to a SplashActivity: invoking it calls closeScreen, which
 * finishes the activity, and returns Unit. showCloseDialog hands it to the message dialog.
 */
package com.melrinia.mobile.presentation.feature.splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseScreenAction extends FunctionReferenceImpl implements Function0 {

    CloseScreenAction(Object obj) {
        super(0, obj, SplashActivity.class, "closeScreen", "closeScreen()V", 0);
    }

    @Override
    public Object invoke() {
        invokeCloseScreen();
        return Unit.INSTANCE;
    }

    public final void invokeCloseScreen() {
        ((SplashActivity) receiver).closeScreen();
    }
}
