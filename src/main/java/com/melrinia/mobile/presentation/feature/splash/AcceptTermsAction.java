/*
 * Wraps a bound reference to a SplashUpdatePresenter so a dialog can call its onAcceptDialogTerms
 * with no arguments. invoke forwards to acceptTerms, which casts the stored receiver, makes the
 * call and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.splash;

import kotlin.Unit;

import app.update.SplashUpdatePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class AcceptTermsAction extends FunctionReferenceImpl implements Function0 {

    AcceptTermsAction(Object obj) {
        super(0, obj, SplashUpdatePresenter.class, "onAcceptDialogTerms", "onAcceptDialogTerms()V", 0);
    }

    @Override
    public Object invoke() {
        acceptTerms();
        return Unit.INSTANCE;
    }

    public final void acceptTerms() {
        ((SplashUpdatePresenter) receiver).onAcceptDialogTerms();
    }
}
