/*
 * A bound function reference used as the skip button's click action; invoke calls onSkipClicked on
 * the presenter stored as receiver and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import fingerprint2.FingerprintPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SetFingerprintSkipHandler extends FunctionReferenceImpl implements Function0 {
   SetFingerprintSkipHandler(Object presenter) {
      // Zero arguments; the presenter given here is cast back to FingerprintPresenter on each
      // call.
      super(0, presenter, FingerprintPresenter.class, "onSkipClicked", "onSkipClicked()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeSkip();
      return Unit.INSTANCE;
   }

   public final void invokeSkip() {
      ((FingerprintPresenter)this.receiver).onSkipClicked();
   }
}
