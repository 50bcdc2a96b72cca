/*
 * Wraps a SignKeyPresenter as a no-argument Kotlin function that calls onRejectUseFingerprint on
 * the bound receiver and returns Unit. The activity attaches it to the btnNotUse button through
 * setOnClickDebounced, so that button declines fingerprint use.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import app.signkey.SignKeyPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RejectFingerprintRef extends FunctionReferenceImpl implements Function0 {
    RejectFingerprintRef(SignKeyPresenter signKeyPresenter) {
        super(0, signKeyPresenter, SignKeyPresenter.class, "onRejectUseFingerprint", "onRejectUseFingerprint()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeRejectUseFingerprint();
        return Unit.INSTANCE;
    }

    public final void invokeRejectUseFingerprint() {
        ((SignKeyPresenter) receiver).onRejectUseFingerprint();
    }
}
