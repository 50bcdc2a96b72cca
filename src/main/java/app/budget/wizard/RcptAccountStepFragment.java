/*
 * Runs the wizard step for the receiving account. After injection, it finds and attaches its
 * ThirdTab step through tellaRia, makes the Next button call that step's onNextClicked, and binds
 * the bank BIC, bank name and account processors to their fields. The BIC and bank name processors
 * are each given the efRcptBankAcc view along with their own text field. Navigation is allowed
 * only when all three processors are valid, and getSelectedIds returns four fixed field ids.
 */
package app.budget.wizard;

import app.payment.form.ViewUtilsKt;

import di.WizardComponent;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.account.SbpAccountBinder;
import field.account.action.DropdownAction;
import databinding.FragmentBudgetWizardRcptAccountStepBinding;
import app.payment.fields.AccountTypeFormPresenter;
import app.payment.fields.BankBicPresenter;
import app.payment.fields.BankSearchField;
import app.wizard5.WizardPresenter;

import base.BaseWizardFragment;

import payment.tabs.ThirdTab;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RcptAccountStepFragment extends BaseWizardFragment<FragmentBudgetWizardRcptAccountStepBinding> {
   public RcptAccountStepFragment() {
      super(RcptAccountBindingInflater.INSTANCE);
   }

   public WizardPresenter tellaRia;
   /**
    * Set in onViewCreated from tellaRia.findStep, then used as the receiver for the Next click
    * handler.
    */
   private ThirdTab wizardStep;
   public BankBicPresenter rcptBankBicViewProcessor;
   public BankSearchField rcptBankNameViewProcessor;
   public AccountTypeFormPresenter rcptAccountViewProcessor;
   public SbpAccountBinder payerAccountController;

   /**
    * Returns tellaRia, or throws UninitializedPropertyAccessException naming it. The processor
    * getters below work the same way.
    */
   public final WizardPresenter getTellaRia() {
      WizardPresenter owner = this.tellaRia;
      if (owner != null) {
         return owner;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
         return null;
      }
   }

   public final BankBicPresenter getRcptBankBicViewProcessor() {
      BankBicPresenter processor = this.rcptBankBicViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
         return null;
      }
   }

   public final BankSearchField getRcptBankNameViewProcessor() {
      BankSearchField processor = this.rcptBankNameViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
         return null;
      }
   }

   public final AccountTypeFormPresenter getRcptAccountViewProcessor() {
      AccountTypeFormPresenter processor = this.rcptAccountViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
         return null;
      }
   }

   @Override
   public boolean isNavigationAllowed() {
      // Checks BIC, then bank name, then account, and stops at the first one that is invalid.
      return this.getRcptBankBicViewProcessor().isValid()
            && this.getRcptBankNameViewProcessor().isValid()
            && this.getRcptAccountViewProcessor().isValid();
   }

   @Override
   public void showTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.getBinding().tvTitle.setText(title);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // tellaRia must already be injected here. The ThirdTab step is attached before the Next
      // button is wired to it.
      ThirdTab step = (ThirdTab)this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(ThirdTab.class));
      this.wizardStep = step;
      if (step == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         step = null;
      }
      step.attach(this);
      Button nextButton = this.getBinding().btnNext;
      Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
      ThirdTab currentStep = this.wizardStep;
      if (currentStep == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         currentStep = null;
      }
      // The handler is bound to this step instance, so each Next tap calls ThirdTab.onNextClicked
      // on it.
      ViewUtilsKt.setOnClickAction(nextButton, new RcptNextClickHandler(currentStep));
      this.getBinding().setWizardRouter(this.getTellaRia().getWizardRouter());
      // The bank account field gets a dropdown action before the BIC and name processors are bound
      // to it.
      this.getBinding().efRcptBankAcc.addActions(new DropdownAction(false, 1, null));
      // The BIC and bank name processors each receive efRcptBankAcc as well as their own EditText,
      // so the two processors share that view.
      this.getRcptBankBicViewProcessor().bindBankBicView(this.getBinding().efRcptBankBic.getEditText(), this.getBinding().efRcptBankAcc);
      this.getRcptBankNameViewProcessor().bind(this.getBinding().efRcptBankName.getEditText(), this.getBinding().efRcptBankAcc);
      this.getRcptAccountViewProcessor().bindView(this.getBinding().efRcptAccount.getEditText());
   }

   @Override
   public void onComponentReady(WizardComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // Injects this fragment's fields from a per-step subcomponent. getTellaRia and the processor
      // getters throw until this has run.
      component.rcptAccountStepFactory().create().inject(this);
   }

   @Override
   public String[] getSelectedIds() {
      // Returns a new array on each call, listing the three processor-backed fields plus the bank
      // account field.
      return new String[] {"RCPT_BANK_BIC", "RCPT_BANK_NAME", "RCPT_ACCOUNT", "RCPT_BANK_ACC"};
   }
}
