/*
 * Appends each key pressed on the PIN keyboard to the indicator's current value; invoke unboxes
 * the Character that the keyboard passes in.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import databinding.ActivityPinEnterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PinEnterCharacterHandler extends Lambda implements Function1 {
   final ActivityPinEnterBinding binding;

   PinEnterCharacterHandler(ActivityPinEnterBinding binding) {
      super(1);
      this.binding = binding;
   }

   public final void appendCharacter(char character) {
      PinInputIndicator indicator = this.binding.pinInput;
      String currentValue = this.binding.pinInput.getPinValue();
      String typed = String.valueOf(character);
      // The old value and the key are concatenated: for example, "12" with '3' becomes "123". No
      // length is checked at this point.
      indicator.setPinValue(currentValue + typed);
   }

   @Override
   public Object invoke(Object character) {
      this.appendCharacter(((Character)character).charValue());
      return Unit.INSTANCE;
   }
}
