/*
 * Makes the same bound call to SplashUpdatePresenter.onDeclineDialogTerms as DeclineTermsAction,
 * but as a separate object. SplashActivity.showErrorMessage sets it as the dialog's close action,
 * so closing the dialog counts as declining.
 */
package com.melrinia.mobile.presentation.feature.splash;

import kotlin.Unit;

import app.update.SplashUpdatePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeclineTermsAltAction extends FunctionReferenceImpl implements Function0 {

    DeclineTermsAltAction(Object obj) {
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
