package app.budget.wizard;

import android.view.LayoutInflater;

import databinding.FragmentBudgetWizardPaymentDetailsStepBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function object that the base fragment calls to inflate this step's layout. One shared INSTANCE
 * serves every fragment.
 */
final class PaymentDetailsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentBudgetWizardPaymentDetailsStepBinding> {
   public static final PaymentDetailsBindingInflater INSTANCE = new PaymentDetailsBindingInflater();

   PaymentDetailsBindingInflater() {
      // Names the static inflate method it stands for. invoke below calls that method directly.
      super(1, FragmentBudgetWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardPaymentDetailsStepBinding;", 0);
   }

   @Override
   public final FragmentBudgetWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
      Intrinsics.f(p0, "p0");
      return FragmentBudgetWizardPaymentDetailsStepBinding.inflate(p0);
   }
}
