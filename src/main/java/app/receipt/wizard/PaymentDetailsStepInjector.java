/*
 * Static setters that write each presenter, controller and the wizard presenter into
 * PaymentDetailsStepFragment's public fields, with one setter per field. Each setter overwrites
 * its field with the argument and does no null check, so a null leaves the matching getter
 * returning null. All of them must be applied before the fragment's view is created. onViewCreated
 * uses every field except the country-code controller, which getSelectedIds and the picker
 * handlers need instead.
 */
package app.receipt.wizard;

import app.account.SbpAccountBinder;
import app.payment.fields.AmountEditFieldBinder;
import app.payment.fields.AttachmentsField;
import app.payment.fields.CodeFieldBinder;
import app.payment.fields.CommentOptionsController;
import app.payment.fields.KppField;
import app.payment.fields.NdsInputController;
import app.payment.fields.NdsPresenter;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PlainFieldBinder;
import app.payment.fields.RadioGroupBinder2;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.SignSaveButtonsPresenter;
import app.payment.fields.UrgentPaymentCheckBinder;
import app.account.RequisitesPresenter;
import app.wizard5.WizardPresenter;

/**
 * Holds no state of its own. The setters may run in any order, and calling one again replaces the
 * earlier value.
 */
public final class PaymentDetailsStepInjector {
  public static void setActionButtonsViewProcessor(PaymentDetailsStepFragment fragment, SignSaveButtonsPresenter processor) {fragment.actionButtonsViewProcessor=processor;}
  public static void setAmountViewProcessor(PaymentDetailsStepFragment fragment, SbpAmountField processor) {fragment.amountViewProcessor=processor;}
  public static void setAttachmentListViewProcessor(PaymentDetailsStepFragment fragment, AttachmentsField processor) {fragment.attachmentListViewProcessor=processor;}
  public static void setClientCommentViewProcessor(PaymentDetailsStepFragment fragment, CommentOptionsController processor) {fragment.clientCommentViewProcessor=processor;}
  public static void setCodePurposeProcessor(PaymentDetailsStepFragment fragment, CodeFieldBinder processor) {fragment.codePurposeProcessor=processor;}
  /**
   * This one RequisitesPresenter receives the results of both country-code pickers.
   */
  public static void setCountryCodeController(PaymentDetailsStepFragment fragment, RequisitesPresenter controller) {fragment.countryCodeController=controller;}
  public static void setInputNdsProcessor(PaymentDetailsStepFragment fragment, NdsInputController processor) {fragment.inputNdsProcessor=processor;}
  public static void setNdsViewProcessor(PaymentDetailsStepFragment fragment, NdsPresenter processor) {fragment.ndsViewProcessor=processor;}
  /**
   * Handed to the account field's action when onViewCreated adds it.
   */
  public static void setPayerAccountController(PaymentDetailsStepFragment fragment, SbpAccountBinder controller) {fragment.payerAccountController=controller;}
  public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment fragment, PayerAccountPresenter3 processor) {fragment.payerAccountViewProcessor=processor;}
  public static void setPayerKppViewProcessor(PaymentDetailsStepFragment fragment, KppField processor) {fragment.payerKppViewProcessor=processor;}
  public static void setPaymentDetailsViewProcessor(PaymentDetailsStepFragment fragment,
      SbpQrFieldPresenter2 processor) {fragment.paymentDetailsViewProcessor=processor;}
  public static void setPaymentTermViewProcessor(PaymentDetailsStepFragment fragment,
      AmountEditFieldBinder processor) {fragment.paymentTermViewProcessor=processor;}
  public static void setQueueViewProcessor(PaymentDetailsStepFragment fragment, RadioGroupBinder2 processor) {fragment.queueViewProcessor=processor;}
  public static void setRezFieldViewProcessor(PaymentDetailsStepFragment fragment, PlainFieldBinder processor) {fragment.rezFieldViewProcessor=processor;}
  public static void setUrgentPaymentViewProcessor(PaymentDetailsStepFragment fragment,
      UrgentPaymentCheckBinder processor) {fragment.urgentPaymentViewProcessor=processor;}
  /**
   * onViewCreated asks this presenter for the step and the router, so if it is missing, findStep
   * fails on null.
   */
  public static void setTellaRia(PaymentDetailsStepFragment fragment, WizardPresenter owner) {fragment.tellaRia=owner;}
}
