/*
 * A shared zero-argument Kotlin function that performs no work and returns Unit on every invoke.
 * It serves as an empty default wherever a Function0 callback must be supplied.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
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
