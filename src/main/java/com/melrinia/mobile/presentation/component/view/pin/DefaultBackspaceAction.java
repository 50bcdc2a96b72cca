/*
 * A shared no-argument callback that does nothing and returns Unit, used by Numpad as the
 * backspace listener until one is set.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultBackspaceAction extends Lambda<Unit> implements Function0<Unit> {

    public static final DefaultBackspaceAction instance = new DefaultBackspaceAction();

    DefaultBackspaceAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
