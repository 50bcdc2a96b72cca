/*
 * Shared no-op callback; after the fingerprint password screen returns, WizardActivity puts it in
 * place of the pending continuation so it cannot run twice.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearCallback extends Lambda implements Function0 {
    public static final ClearCallback INSTANCE = new ClearCallback();

    ClearCallback() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
