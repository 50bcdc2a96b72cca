/*
 * Zero-argument callback bound to a ConfirmPresenter: each invoke calls onConfirmClick on the
 * receiver given at construction and returns Unit; ConfirmCloudKeyActivity attaches it to the
 * create button.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import app.confirm.password.ConfirmPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class ConfirmClickRef extends FunctionReferenceImpl implements Function0 {
    ConfirmClickRef(Object obj) {
        super(0, obj, ConfirmPresenter.class, "onConfirmClick", "onConfirmClick()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeConfirmClick();
        return Unit.INSTANCE;
    }

    public final void invokeConfirmClick() {
        ((ConfirmPresenter) this.receiver).onConfirmClick();
    }
}
