/*
 * Wraps a presenter as a no-argument callback: each invoke calls onDeletePressed on the presenter
 * given to the constructor and returns Unit, so it can be used as a dialog's OK action.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import app.letter.LetterPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

final class DeletePressedReference extends FunctionReference implements Function0 {
    DeletePressedReference(Object obj) {
        super(0, obj, LetterPresenter.class, "onDeletePressed", "onDeletePressed()V", 0);
    }

    @Override
    public Object invoke() {
        onDeletePressed();
        return Unit.INSTANCE;
    }

    public final void onDeletePressed() {
        ((LetterPresenter) this.receiver).onDeletePressed();
    }
}
