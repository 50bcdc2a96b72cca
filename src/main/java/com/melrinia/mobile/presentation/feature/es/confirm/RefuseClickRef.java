/*
 * Zero-argument callback bound to a ConfirmPresenter: each invoke calls onRefuseClick on the
 * receiver and returns Unit; ConfirmCloudKeyActivity attaches it to the refuse button.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import app.confirm.password.ConfirmPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class RefuseClickRef extends FunctionReferenceImpl implements Function0 {
    RefuseClickRef(Object obj) {
        super(0, obj, ConfirmPresenter.class, "onRefuseClick", "onRefuseClick()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeRefuseClick();
        return Unit.INSTANCE;
    }

    public final void invokeRefuseClick() {
        ((ConfirmPresenter) this.receiver).onRefuseClick();
    }
}
