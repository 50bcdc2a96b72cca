/*
 * Default date-selected callback for TextInputDatePicker. It is a single shared instance that
 * accepts a date, rejects null through the Kotlin parameter check and does nothing else.
 */
package com.melrinia.mobile.presentation.component.view.edit_text;

import kotlin.Unit;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpDateListener extends Lambda implements Function1 {
    public static final NoOpDateListener INSTANCE = new NoOpDateListener();

    NoOpDateListener() {
        super(1);
    }

    public final void onDateSelected(Date it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        onDateSelected((Date) o);
        return Unit.INSTANCE;
    }
}
