/*
 * A bound function reference that forwards the PIN keyboard's cancel key to the presenter's
 * onExitClick.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.auth.pin.PinPresenter;

final class PinEnterExitHandler extends FunctionReferenceImpl implements Function0 {
   PinEnterExitHandler(Object presenter) {
      // The presenter given here is stored as the reference's receiver and cast back to
      // PinPresenter on each call.
      super(0, presenter, PinPresenter.class, "onExitClick", "onExitClick()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeExit();
      return Unit.INSTANCE;
   }

   public final void invokeExit() {
      ((PinPresenter)this.receiver).onExitClick();
   }
}
