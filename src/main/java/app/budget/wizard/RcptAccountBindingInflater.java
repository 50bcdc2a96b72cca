/*
 * Adapts the static FragmentBudgetWizardRcptAccountStepBinding.inflate(LayoutInflater) method to a
 * one-argument Kotlin function. RcptAccountStepFragment passes the shared INSTANCE to its base
 * class to build its binding.
 */
package app.budget.wizard;

import android.view.LayoutInflater;

import databinding.FragmentBudgetWizardRcptAccountStepBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RcptAccountBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final RcptAccountBindingInflater INSTANCE = new RcptAccountBindingInflater();

   RcptAccountBindingInflater() {
      super(1, FragmentBudgetWizardRcptAccountStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardRcptAccountStepBinding;", 0);
   }

   /**
    * Throws on a null inflater before inflating. The untyped invoke below casts its argument and
    * delegates here.
    */
   public final FragmentBudgetWizardRcptAccountStepBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentBudgetWizardRcptAccountStepBinding.inflate(p0);
   }

   @Override
   public Object invoke(Object p0) {
      return invoke((LayoutInflater) p0);
   }
}
