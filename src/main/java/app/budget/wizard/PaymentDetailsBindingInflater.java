/*
 * Adapts the static FragmentBudgetWizardPaymentDetailsStepBinding.inflate(LayoutInflater) method
 * to a one-argument Kotlin function. PaymentDetailsStepFragment passes the shared INSTANCE to its
 * base class as the way to build its view binding.
 */
package app.budget.wizard;

import android.view.LayoutInflater;

import databinding.FragmentBudgetWizardPaymentDetailsStepBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentDetailsBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final PaymentDetailsBindingInflater INSTANCE = new PaymentDetailsBindingInflater();

   PaymentDetailsBindingInflater() {
      super(1, FragmentBudgetWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardPaymentDetailsStepBinding;", 0);
   }

   /**
    * Throws on a null inflater before inflating. The untyped invoke below casts its argument to
    * LayoutInflater and delegates here.
    */
   public final FragmentBudgetWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentBudgetWizardPaymentDetailsStepBinding.inflate(p0);
   }

   @Override
   public Object invoke(Object p0) {
      return invoke((LayoutInflater) p0);
   }
}
