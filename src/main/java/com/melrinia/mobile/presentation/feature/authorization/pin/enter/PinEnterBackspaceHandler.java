/*
 * Deletes the last PIN character when the keyboard's backspace is pressed, by rewriting the value
 * held by the binding's PIN indicator; invoke is the no-argument entry point the keyboard calls.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import databinding.ActivityPinEnterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class PinEnterBackspaceHandler extends Lambda implements Function0 {
   final ActivityPinEnterBinding binding;

   PinEnterBackspaceHandler(ActivityPinEnterBinding binding) {
      super(0);
      this.binding = binding;
   }

   public final void removeLastCharacter() {
      PinInputIndicator indicator = this.binding.pinInput;
      // dropLast turns "123" into "12" and leaves an empty value empty, so backspace with nothing
      // typed changes nothing.
      String trimmed = StringsKt.dropLast(this.binding.pinInput.getPinValue(), 1);
      indicator.setPinValue(trimmed);
   }

   @Override
   public Object invoke() {
      this.removeLastCharacter();
      return Unit.INSTANCE;
   }
}
