/*
 * Writes injected dependencies into the public fields of PaymentDetailsStepFragment, with one
 * static method per field, eighteen in all. Each method is a plain assignment with no checks.
 * Passing null therefore leaves the fragment's matching getter throwing
 * UninitializedPropertyAccessException, just as if the method had never run. The fragment's
 * private wizardStep and launchers have no method here, because the fragment sets them itself.
 */
package app.budget.wizard;

import app.account.RequisitesPresenter;
import app.account.SbpAccountBinder;
import app.payment.fields.AmountEditFieldBinder;
import app.payment.fields.AttachmentsField;
import app.payment.fields.BankCorrespondentField;
import app.payment.fields.CommentOptionsController;
import app.payment.fields.KppField;
import app.payment.fields.NdsInputController;
import app.payment.fields.NdsPresenter;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PayerNameDefaultField;
import app.payment.fields.PayerNameField;
import app.payment.fields.PlainFieldBinder;
import app.payment.fields.RadioGroupBinder2;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.SignSaveButtonsPresenter;
import app.wizard5.WizardPresenter;

public final class PaymentDetailsStepInjector {
   /**
    * Named injectwizardOwner, but it writes the tellaRia field. The fragment's onViewCreated needs
    * that field to find and attach its SecondTab step.
    */
   public static void injectwizardOwner(
         PaymentDetailsStepFragment instance,
         WizardPresenter tellaRia
   ) {
      instance.tellaRia = tellaRia;
   }

   /**
    * Calling a method again simply replaces the earlier value; the fragment keeps only the last
    * one.
    */
   public static void injectpayerInnViewProcessor(
         PaymentDetailsStepFragment instance,
         BankCorrespondentField payerInnViewProcessor
   ) {
      instance.payerInnViewProcessor = payerInnViewProcessor;
   }

   public static void injectpayerNameViewProcessor(
         PaymentDetailsStepFragment instance,
         PayerNameDefaultField payerNameViewProcessor
   ) {
      instance.payerNameViewProcessor = payerNameViewProcessor;
   }

   public static void injectpayerAddressViewProcessor(
         PaymentDetailsStepFragment instance,
         PayerNameField payerAddressViewProcessor
   ) {
      instance.payerAddressViewProcessor = payerAddressViewProcessor;
   }

   public static void injectkppViewProcess(PaymentDetailsStepFragment instance, KppField kppViewProcess) {
      instance.kppViewProcess = kppViewProcess;
   }

   public static void injectamountViewProcessor(
         PaymentDetailsStepFragment instance,
         SbpAmountField amountViewProcessor
   ) {
      instance.amountViewProcessor = amountViewProcessor;
   }

   public static void injectpayerAccountViewProcessor(
         PaymentDetailsStepFragment instance,
         PayerAccountPresenter3 payerAccountViewProcessor
   ) {
      instance.payerAccountViewProcessor = payerAccountViewProcessor;
   }

   public static void injectpaymentDetailsViewProcessor(
         PaymentDetailsStepFragment instance,
         SbpQrFieldPresenter2 paymentDetailsViewProcessor
   ) {
      instance.paymentDetailsViewProcessor = paymentDetailsViewProcessor;
   }

   public static void injectqueueViewProcessor(
         PaymentDetailsStepFragment instance,
         RadioGroupBinder2 queueViewProcessor
   ) {
      instance.queueViewProcessor = queueViewProcessor;
   }

   public static void injectrezFieldViewProcessor(
         PaymentDetailsStepFragment instance,
         PlainFieldBinder rezFieldViewProcessor
   ) {
      instance.rezFieldViewProcessor = rezFieldViewProcessor;
   }

   public static void injectpaymentTermViewProcessor(
         PaymentDetailsStepFragment instance,
         AmountEditFieldBinder paymentTermViewProcessor
   ) {
      instance.paymentTermViewProcessor = paymentTermViewProcessor;
   }

   /**
    * The order among these methods does not matter, since each one writes a different field. All
    * of them must run before the fragment's onViewCreated.
    */
   public static void injectndsViewProcessor(
         PaymentDetailsStepFragment instance,
         NdsPresenter ndsViewProcessor
   ) {
      instance.ndsViewProcessor = ndsViewProcessor;
   }

   public static void injectinputNdsProcessor(
         PaymentDetailsStepFragment instance,
         NdsInputController inputNdsProcessor
   ) {
      instance.inputNdsProcessor = inputNdsProcessor;
   }

   public static void injectactionButtonsViewProcessor(
         PaymentDetailsStepFragment instance,
         SignSaveButtonsPresenter actionButtonsViewProcessor
   ) {
      instance.actionButtonsViewProcessor = actionButtonsViewProcessor;
   }

   public static void injectclientCommentViewProcessor(
         PaymentDetailsStepFragment instance,
         CommentOptionsController clientCommentViewProcessor
   ) {
      instance.clientCommentViewProcessor = clientCommentViewProcessor;
   }

   public static void injectattachmentListViewProcessor(
         PaymentDetailsStepFragment instance,
         AttachmentsField attachmentListViewProcessor
   ) {
      instance.attachmentListViewProcessor = attachmentListViewProcessor;
   }

   public static void injectcountryCodeController(
         PaymentDetailsStepFragment instance,
         RequisitesPresenter countryCodeController
   ) {
      // The country-code controller set here also receives both picker results and supplies extra
      // ids to getSelectedIds.
      instance.countryCodeController = countryCodeController;
   }

   public static void injectpayerAccountController(
         PaymentDetailsStepFragment instance,
         SbpAccountBinder payerAccountController
   ) {
      // This controller is passed to the payer account field's action during onViewCreated.
      instance.payerAccountController = payerAccountController;
   }
}
