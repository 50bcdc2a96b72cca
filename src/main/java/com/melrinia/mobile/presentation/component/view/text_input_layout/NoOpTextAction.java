/*
 * A shared Function1 that accepts an Editable, does nothing and returns Unit; a null argument
 * fails the parameter check, and a non-Editable argument fails the cast in invoke.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTextAction extends Lambda implements Function1 {
    public static final NoOpTextAction INSTANCE = new NoOpTextAction();

    NoOpTextAction() {
        super(1);
    }

    public final void consume(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "it");
    }

    @Override
    public Object invoke(Object obj) {
        consume((Editable) obj);
        return Unit.INSTANCE;
    }
}
