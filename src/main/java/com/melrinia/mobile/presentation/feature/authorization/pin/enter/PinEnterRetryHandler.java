/*
 * A bound function reference given to the connection error dialog; invoking it calls the
 * presenter's onRetryClick and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.auth.pin.PinPresenter;

final class PinEnterRetryHandler extends FunctionReferenceImpl implements Function0 {
   PinEnterRetryHandler(Object presenter) {
      // Zero arguments; the presenter becomes the receiver that is read back on every invoke.
      super(0, presenter, PinPresenter.class, "onRetryClick", "onRetryClick()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeRetry();
      return Unit.INSTANCE;
   }

   public final void invokeRetry() {
      ((PinPresenter)this.receiver).onRetryClick();
   }
}
