/*
 * Dialog cancel action that reports "no" by calling the wrapped listener with false;
 * WizardActivity pairs it with ConfirmCallback so one listener hears both outcomes of a
 * confirmation dialog.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CancelCallback extends Lambda implements Function0 {
    final Function1<Boolean, Unit> listener;

    CancelCallback(Function1<? super Boolean, Unit> listener) {
        super(0);
        this.listener = (Function1<Boolean, Unit>) listener;
    }

    public final void run() {
        this.listener.invoke(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
