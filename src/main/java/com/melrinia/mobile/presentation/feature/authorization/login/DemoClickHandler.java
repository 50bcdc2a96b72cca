/*
 * Wraps the presenter's onButtonDemoClick as a no-argument Kotlin function bound to the receiver
 * given at construction, so a debounced click listener can call it and get Unit back.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.login2.LoginPresenter;

final class DemoClickHandler extends FunctionReferenceImpl implements Function0 {
   DemoClickHandler(Object receiver) {
      super(0, receiver, LoginPresenter.class, "onButtonDemoClick", "onButtonDemoClick()V", 0);
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   /**
    * The receiver is cast when the click fires, so a receiver that is not a LoginPresenter fails
    * only at that point.
    */
   public final void perform() {
      ((LoginPresenter) this.receiver).onButtonDemoClick();
   }
}
