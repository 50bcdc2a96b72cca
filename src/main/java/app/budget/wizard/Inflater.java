/*
 * Function reference to RcptDetailsStepBinding.inflate, shared as a single instance and handed to
 * the fragment base class for layout inflation.
 */
package app.budget.wizard;

import android.view.LayoutInflater;

import app.databinding.RcptDetailsStepBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Inflater extends FunctionReferenceImpl implements Function1 {
   public static final Inflater instance = new Inflater();

   Inflater() {
      super(1, RcptDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardRcptDetailsStepBinding;", 0);
   }

   public final RcptDetailsStepBinding invoke(LayoutInflater p1) {
      Intrinsics.checkNotNullParameter(p1, "p0");
      return RcptDetailsStepBinding.inflate(p1);
   }

   /**
    * The untyped entry point casts its argument, so anything but a LayoutInflater throws
    * ClassCastException.
    */
   @Override
   public Object invoke(Object p0) {
      return invoke((LayoutInflater) p0);
   }
}
