/*
 * Default item-selected callback for TextInputEditTextDropDown. It is one shared instance whose
 * invoke unboxes the position as a Number and returns Unit without acting on it.
 */
package com.melrinia.mobile.presentation.component.view.edit_text;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpDropDownItemListener extends Lambda implements Function1 {
    public static final NoOpDropDownItemListener INSTANCE = new NoOpDropDownItemListener();

    NoOpDropDownItemListener() {
        super(1);
    }

    public final void onIndexSelected(int i) {
    }

    @Override
    public Object invoke(Object o) {
        onIndexSelected(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
