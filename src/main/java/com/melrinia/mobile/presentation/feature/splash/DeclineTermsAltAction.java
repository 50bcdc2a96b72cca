package com.melrinia.mobile.presentation.feature.splash;

import bt.Unit;

import app.update.SplashUpdatePresenter;

import pt.Function0;

import qt.FunctionReferenceImpl;

/**
 * Same target as DeclineTermsAction. It is used as the dialog's close action, so closing the
 * dialog counts as declining the terms.
 */
final class DeclineTermsAltAction extends FunctionReferenceImpl implements Function0 {

    DeclineTermsAltAction(Object obj) {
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
