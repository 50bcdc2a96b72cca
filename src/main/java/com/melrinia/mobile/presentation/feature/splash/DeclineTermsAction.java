/*
 * A zero-argument callback bound to a SplashUpdatePresenter: invoke calls onDeclineDialogTerms
 * through declineTerms and returns Unit. SplashActivity.showErrorMessage attaches it as the
 * dialog's cancel action.
 */
package com.melrinia.mobile.presentation.feature.splash;

import kotlin.Unit;

import app.update.SplashUpdatePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeclineTermsAction extends FunctionReferenceImpl implements Function0 {

    DeclineTermsAction(Object obj) {
        super(0, obj, SplashUpdatePresenter.class, "onDeclineDialogTerms", "onDeclineDialogTerms()V", 0);
    }

    @Override
    public Object invoke() {
        declineTerms();
        return Unit.INSTANCE;
    }

    public final void declineTerms() {
        ((SplashUpdatePresenter) receiver).onDeclineDialogTerms();
    }
}
