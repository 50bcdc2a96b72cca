/*
 * Wraps a SignKeyPresenter as a no-argument Kotlin function that calls its onAddTokenClick and
 * returns Unit. The activity sets it as the debounced click action of btnAddToken, and invoke
 * reaches the presenter through invokeAddTokenClick on the bound receiver.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import app.signkey.SignKeyPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class AddTokenClickRef extends FunctionReferenceImpl implements Function0 {
    AddTokenClickRef(SignKeyPresenter signKeyPresenter) {
        super(0, signKeyPresenter, SignKeyPresenter.class, "onAddTokenClick", "onAddTokenClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeAddTokenClick();
        return Unit.INSTANCE;
    }

    public final void invokeAddTokenClick() {
        ((SignKeyPresenter) receiver).onAddTokenClick();
    }
}
