package app.budget.wizard;

import android.view.LayoutInflater;

import databinding.FragmentBudgetWizardRcptAccountStepBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Single shared function object that the base fragment calls to inflate the recipient-account
 * layout.
 */
final class RcptAccountBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentBudgetWizardRcptAccountStepBinding> {
   public static final RcptAccountBindingInflater INSTANCE = new RcptAccountBindingInflater();

   RcptAccountBindingInflater() {
      // Names the static inflate method it stands for. invoke calls that method directly.
      super(1, FragmentBudgetWizardRcptAccountStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentBudgetWizardRcptAccountStepBinding;", 0);
   }

   @Override
   public final FragmentBudgetWizardRcptAccountStepBinding invoke(LayoutInflater p0) {
      Intrinsics.f(p0, "p0");
      return FragmentBudgetWizardRcptAccountStepBinding.inflate(p0);
   }
}
