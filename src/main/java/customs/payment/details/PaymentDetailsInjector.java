/*
 * Assigns collaborators into a PaymentDetailsStepFragment through static setters, one per public
 * field of the fragment, so the wiring needs no constructor arguments on the fragment. Each setter
 * only overwrites its one field, and no setter checks for null. Passing null leaves the fragment's
 * matching getter to throw its uninitialized-property exception on first use. Setter order does
 * not matter. Every field except countryCodeController is read in the fragment's onViewCreated, so
 * those fields must be set before it runs. countryCodeController must be set before getSelectedIds
 * is called or a country-picker result arrives.
 */
package customs.payment.details;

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
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.SignSaveButtonsPresenter;
import app.wizard5.WizardPresenter;

/**
 * Has only static members and keeps no state of its own.
 */
public final class PaymentDetailsInjector {

  public static void setActionButtonsViewProcessor(PaymentDetailsStepFragment instance, SignSaveButtonsPresenter signSaveButtonsPresenter) {
    instance.actionButtonsViewProcessor = signSaveButtonsPresenter;
  }

  public static void setAmountViewProcessor(PaymentDetailsStepFragment instance, SbpAmountField sbpAmountField) {
    instance.amountViewProcessor = sbpAmountField;
  }

  public static void setAttachmentListViewProcessor(PaymentDetailsStepFragment instance, AttachmentsField attachmentsField) {
    instance.attachmentListViewProcessor = attachmentsField;
  }

  public static void setClientCommentViewProcessor(PaymentDetailsStepFragment instance, CommentOptionsController commentOptionsController) {
    instance.clientCommentViewProcessor = commentOptionsController;
  }

  /**
   * The fragment passes both picked country codes to this controller and appends its country-code
   * field ids in getSelectedIds.
   */
  public static void setCountryCodeController(PaymentDetailsStepFragment instance, RequisitesPresenter requisitesPresenter) {
    instance.countryCodeController = requisitesPresenter;
  }

  /**
   * Binds the efNds input field. The separate ndsViewProcessor binds the nbvGroup view.
   */
  public static void setInputNdsProcessor(PaymentDetailsStepFragment instance, NdsInputController ndsInputController) {
    instance.inputNdsProcessor = ndsInputController;
  }

  public static void setKppViewProcessor(PaymentDetailsStepFragment instance, KppField kppField) {
    instance.kppViewProcessor = kppField;
  }

  /**
   * The fragment binds this presenter to nbvGroup and disposes it in its onDestroy.
   */
  public static void setNdsViewProcessor(PaymentDetailsStepFragment instance, NdsPresenter ndsPresenter) {
    instance.ndsViewProcessor = ndsPresenter;
  }

  /**
   * Handed to the AccountFieldAction on efAccount. payerAccountViewProcessor initializes that same
   * field.
   */
  public static void setPayerAccountController(PaymentDetailsStepFragment instance, SbpAccountBinder sbpAccountBinder) {
    instance.payerAccountController = sbpAccountBinder;
  }

  public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment instance, PayerAccountPresenter3 payerAccountPresenter3) {
    instance.payerAccountViewProcessor = payerAccountPresenter3;
  }

  /**
   * The field named for the payer address takes a PayerNameField. The fragment binds it to the
   * efPayerAddress edit text and checks it in isNavigationAllowed.
   */
  public static void setPayerAddressViewProcessor(PaymentDetailsStepFragment instance, PayerNameField payerNameField) {
    instance.payerAddressViewProcessor = payerNameField;
  }

  /**
   * The payer INN slot takes a BankCorrespondentField, which the fragment binds to the efPayerInn
   * edit text.
   */
  public static void setPayerInnViewProcessor(PaymentDetailsStepFragment instance, BankCorrespondentField bankCorrespondentField) {
    instance.payerInnViewProcessor = bankCorrespondentField;
  }

  public static void setPayerNameViewProcessor(PaymentDetailsStepFragment instance, PayerNameDefaultField payerNameDefaultField) {
    instance.payerNameViewProcessor = payerNameDefaultField;
  }

  public static void setPaymentDetailsViewProcessor(PaymentDetailsStepFragment instance, SbpQrFieldPresenter2 sbpQrFieldPresenter2) {
    instance.paymentDetailsViewProcessor = sbpQrFieldPresenter2;
  }

  /**
   * Typed AmountEditFieldBinder, but the fragment binds it to efTerm, the field that carries the
   * date picker.
   */
  public static void setPaymentTermViewProcessor(PaymentDetailsStepFragment instance, AmountEditFieldBinder amountEditFieldBinder) {
    instance.paymentTermViewProcessor = amountEditFieldBinder;
  }

  public static void setRezFieldViewProcessor(PaymentDetailsStepFragment instance, PlainFieldBinder plainFieldBinder) {
    instance.rezFieldViewProcessor = plainFieldBinder;
  }

  /**
   * The fragment uses this presenter for the wizard step lookup and the router, so it must be set
   * before onViewCreated.
   */
  public static void setTellaRia(PaymentDetailsStepFragment instance, WizardPresenter wizardPresenter) {
    instance.tellaRia = wizardPresenter;
  }
}
