/*
 * A singleton zero-argument Kotlin function whose invoke does nothing and returns Unit. It can be
 * passed wherever a Function0 callback is required but no action is wanted.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
