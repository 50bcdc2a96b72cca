package com.melrinia.mobile.presentation.feature.splash;

import bt.Unit;

import app.update.SplashUpdatePresenter;

import pt.Function0;

import qt.FunctionReferenceImpl;

/**
 * Function0 that calls onAcceptDialogTerms. The constructor argument must be a
 * SplashUpdatePresenter, because the call casts to it.
 */
final class AcceptTermsAction extends FunctionReferenceImpl implements Function0 {

    AcceptTermsAction(Object obj) {
        super(0, obj, SplashUpdatePresenter.class, "onAcceptDialogTerms", "onAcceptDialogTerms()V", 0);
    }

    @Override
    public Object c() {
        acceptTerms();
        return Unit.a;
    }

    public final void acceptTerms() {
        ((SplashUpdatePresenter) b).onAcceptDialogTerms();
    }
}
