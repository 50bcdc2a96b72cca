/*
 * Wraps a SignKeyPresenter as a no-argument Kotlin function that calls onTokenPermissionChecked.
 * The activity uses it as the confirm action of the TokenNotFoundDialog in
 * showTokenPermissionDialog, while FingerprintPermissionRef targets the same method from another
 * dialog.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import app.signkey.SignKeyPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class TokenPermissionRef extends FunctionReferenceImpl implements Function0 {
    TokenPermissionRef(SignKeyPresenter signKeyPresenter) {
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
