/*
 * Assigns injected dependencies to the five public fields of RcptAccountStepFragment, with one
 * static method per field and no checks. injectwizardOwner writes tellaRia. Each call replaces any
 * earlier value, and a null leaves the fragment's matching getter throwing.
 */
package app.budget.wizard;

import app.account.SbpAccountBinder;
import app.payment.fields.AccountTypeFormPresenter;
import app.payment.fields.BankBicPresenter;
import app.payment.fields.BankSearchField;
import app.wizard5.WizardPresenter;

public final class RcptAccountStepInjector {
   /**
    * Must run before the fragment's onViewCreated, which reads tellaRia to find its ThirdTab step.
    */
   public static void injectwizardOwner(
         RcptAccountStepFragment instance,
         WizardPresenter tellaRia
   ) {
      instance.tellaRia = tellaRia;
   }

   public static void injectrcptBankBicViewProcessor(
         RcptAccountStepFragment instance,
         BankBicPresenter rcptBankBicViewProcessor
   ) {
      instance.rcptBankBicViewProcessor = rcptBankBicViewProcessor;
   }

   public static void injectrcptBankNameViewProcessor(
         RcptAccountStepFragment instance,
         BankSearchField rcptBankNameViewProcessor
   ) {
      instance.rcptBankNameViewProcessor = rcptBankNameViewProcessor;
   }

   public static void injectrcptAccountViewProcessor(
         RcptAccountStepFragment instance,
         AccountTypeFormPresenter rcptAccountViewProcessor
   ) {
      instance.rcptAccountViewProcessor = rcptAccountViewProcessor;
   }

   public static void injectpayerAccountController(
         RcptAccountStepFragment instance,
         SbpAccountBinder payerAccountController
   ) {
      instance.payerAccountController = payerAccountController;
   }
}
