/*
 * Wraps a SignKeyPresenter as a no-argument Kotlin function whose invoke calls the presenter's
 * onTokenPermissionChecked and returns Unit. The activity sets it as the confirm action of the
 * TokenPermissionDialog that it opens from showFingerprintPermissionDialog.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import app.signkey.SignKeyPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class FingerprintPermissionRef extends FunctionReferenceImpl implements Function0 {
    FingerprintPermissionRef(SignKeyPresenter signKeyPresenter) {
        super(0, signKeyPresenter, SignKeyPresenter.class, "onTokenPermissionChecked", "onTokenPermissionChecked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeTokenPermissionChecked();
        return Unit.INSTANCE;
    }

    public final void invokeTokenPermissionChecked() {
        ((SignKeyPresenter) receiver).onTokenPermissionChecked();
    }
}
