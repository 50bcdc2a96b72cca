/*
 * A shared no-argument callback that does nothing and returns Unit, used by Numpad as the cancel
 * listener until one is set.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultCancelAction extends Lambda<Unit> implements Function0<Unit> {


    public static final DefaultCancelAction instance = new DefaultCancelAction();

    DefaultCancelAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
