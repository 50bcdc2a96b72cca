package com.melrinia.mobile.presentation.feature.splash;

import bt.Unit;

import pt.Function0;

import qt.FunctionReferenceImpl;

/**
 * Function0 that finishes the screen. The constructor argument must be a SplashActivity, because
 * the call casts to it.
 */
final class CloseScreenAction extends FunctionReferenceImpl implements Function0 {

    CloseScreenAction(Object obj) {
        super(0, obj, SplashActivity.class, "closeScreen", "closeScreen()V", 0);
    }

    @Override
    public Object c() {
        invokeCloseScreen();
        return Unit.a;
    }

    public final void invokeCloseScreen() {
        ((SplashActivity) b).closeScreen();
    }
}
