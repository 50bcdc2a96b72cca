/*
 * A shared, stateless zero-argument function that does nothing and returns Unit. It takes the
 * place of a pending callback after that callback has run, so a later invoke triggers nothing.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ResetCallback extends Lambda implements Function0 {
    public static final ResetCallback instance;

    ResetCallback() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    static {
        ResetCallback callback = new ResetCallback();
        instance = callback;
    }
}
