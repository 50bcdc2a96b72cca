/*
 * Wraps a bound reference to ThirdTab.onNextClicked as a Kotlin no-argument function for the Next
 * button's click action. invoke calls that method on the receiver passed to the constructor and
 * returns Unit.
 */
package app.budget.wizard;

import kotlin.Unit;

import payment.tabs.ThirdTab;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RcptNextClickHandler extends FunctionReferenceImpl implements Function0 {
   RcptNextClickHandler(Object p1) {
      super(0, p1, ThirdTab.class, "onNextClicked", "onNextClicked()V", 0);
   }

   public final void invokeOnNext() {
      ((ThirdTab)this.receiver).onNextClicked();
   }

   @Override
   public Object invoke() {
      this.invokeOnNext();
      return Unit.INSTANCE;
   }
}
