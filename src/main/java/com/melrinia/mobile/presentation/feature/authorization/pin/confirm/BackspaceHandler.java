/*
 * Backspace action for the PIN confirm keyboard: removes the last character from the PIN
 * indicator's value and returns Unit to the Kotlin caller.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.databinding.ActivityPinConfirmBinding;

final class BackspaceHandler extends Lambda<Unit> implements Function0<Unit> {
    final ActivityPinConfirmBinding $binding;

    BackspaceHandler(ActivityPinConfirmBinding activityPinConfirmBinding) {
        super(0);
        this.$binding = activityPinConfirmBinding;
    }

    @Override
    public Unit invoke() {
        removeLastCharacter();
        return Unit.INSTANCE;
    }

    public final void removeLastCharacter() {
        PinInputIndicator pinInputIndicator = this.$binding.pinInput;
        // dropLast with count 1 turns "123" into "12" and leaves an empty value empty, so repeated
        // backspace never fails.
        pinInputIndicator.setPinValue(StringsKt.dropLast(pinInputIndicator.getPinValue(), 1));
    }
}
