package com.melrinia.mobile.presentation.feature.splash;

import bt.Unit;

import app.update.SplashUpdatePresenter;

import pt.Function0;

import qt.FunctionReferenceImpl;

/**
 * Function0 that calls onDeclineDialogTerms. The constructor argument must be a
 * SplashUpdatePresenter, because the call casts to it.
 */
final class DeclineTermsAction extends FunctionReferenceImpl implements Function0 {

    DeclineTermsAction(Object obj) {
        super(0, obj, SplashUpdatePresenter.class, "onDeclineDialogTerms", "onDeclineDialogTerms()V", 0);
    }

    @Override
    public Object c() {
        declineTerms();
        return Unit.a;
    }

    public final void declineTerms() {
        ((SplashUpdatePresenter) b).onDeclineDialogTerms();
    }
}
