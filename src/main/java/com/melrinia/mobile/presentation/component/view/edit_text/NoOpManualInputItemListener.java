/*
 * Default item-selected callback for TextInputEditTextDropDownWithManualInput. It is one shared
 * instance that unboxes the clicked position and ignores it, so a selection with no listener set
 * still updates the text.
 */
package com.melrinia.mobile.presentation.component.view.edit_text;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpManualInputItemListener extends Lambda implements Function1 {
    public static final NoOpManualInputItemListener INSTANCE = new NoOpManualInputItemListener();

    NoOpManualInputItemListener() {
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
