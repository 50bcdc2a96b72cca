/*
 * Forwards each change of the PIN indicator's value to PinPresenter.onPinChange through a bound
 * one-argument function reference.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.auth.pin.PinPresenter;

final class PinEnterPinChangeHandler extends FunctionReferenceImpl implements Function1 {
   PinEnterPinChangeHandler(Object presenter) {
      super(1, presenter, PinPresenter.class, "onPinChange", "onPinChange(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object pin) {
      // The argument is cast to String, and a null value then fails the check in invokePinChange
      // before the presenter is reached.
      this.invokePinChange((String)pin);
      return Unit.INSTANCE;
   }

   public final void invokePinChange(String p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((PinPresenter)this.receiver).onPinChange(p0);
   }
}
