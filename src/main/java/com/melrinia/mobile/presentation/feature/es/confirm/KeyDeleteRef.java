/*
 * Zero-argument callback bound to a ConfirmPresenter: each invoke calls onConfirmKeyDelete on the
 * receiver and returns Unit; resetForm sets it as the delete dialog's OK action.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import app.confirm.password.ConfirmPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class KeyDeleteRef extends FunctionReferenceImpl implements Function0 {
    KeyDeleteRef(Object obj) {
        super(0, obj, ConfirmPresenter.class, "onConfirmKeyDelete", "onConfirmKeyDelete()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeKeyDelete();
        return Unit.INSTANCE;
    }

    public final void invokeKeyDelete() {
        ((ConfirmPresenter) this.receiver).onConfirmKeyDelete();
    }
}
