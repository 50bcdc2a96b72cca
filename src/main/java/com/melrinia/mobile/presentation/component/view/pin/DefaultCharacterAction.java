/*
 * A shared one-argument callback that ignores the character it gets and returns Unit, used as
 * Numpad's character listener until one is set.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DefaultCharacterAction extends Lambda<Unit> implements Function1<Character, Unit> {

    public static final DefaultCharacterAction instance = new DefaultCharacterAction();

    DefaultCharacterAction() {
        super(1);
    }

    @Override
    public Unit invoke(Character character) {
        return Unit.INSTANCE;
    }
}
