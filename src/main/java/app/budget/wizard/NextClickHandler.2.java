package app.budget.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import payment.tabs.FourthTab;

/**
 * Bound reference to onNextClicked on the FourthTab passed as receiver. Each invoke calls that
 * same step.
 */
final class NextClickHandler extends FunctionReferenceImpl implements Function0 {
   NextClickHandler(Object receiver) {
      super(0, receiver, FourthTab.class, "onNextClicked", "onNextClicked()V", 0);
   }

   @Override
   public Object invoke() {
      this.onNextClicked();
      return Unit.INSTANCE;
   }

   public final void onNextClicked() {
      ((FourthTab)this.receiver).onNextClicked();
   }
}
