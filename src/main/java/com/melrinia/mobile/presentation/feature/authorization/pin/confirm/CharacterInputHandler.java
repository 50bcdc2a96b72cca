/*
 * Digit action for the PIN confirm keyboard: appends each tapped character to the PIN indicator's
 * current value.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.databinding.ActivityPinConfirmBinding;

final class CharacterInputHandler extends Lambda<Unit> implements Function1<Character, Unit> {
    final ActivityPinConfirmBinding $binding;

    CharacterInputHandler(ActivityPinConfirmBinding activityPinConfirmBinding) {
        super(1);
        this.$binding = activityPinConfirmBinding;
    }

    @Override
    public Unit invoke(Character ch) {
        // Unboxes the Character from the generic Function1 call; a null argument throws
        // NullPointerException.
        invoke(ch.charValue());
        return Unit.INSTANCE;
    }

    public final void invoke(char c) {
        PinInputIndicator pinInputIndicator = this.$binding.pinInput;
        // With value "12" and a tap on '3', the indicator receives "123". No length limit is
        // applied here.
        pinInputIndicator.setPinValue(pinInputIndicator.getPinValue() + c);
    }
}
