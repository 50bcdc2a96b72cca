/*
 * Static setters that place injected objects into PaymentDetailsStepFragment's public fields, with
 * one method per field. Each method only assigns the reference and does no null check. Passing
 * null leaves the field unset, so the fragment's getter for it throws when the field is read. The
 * fragment reads these fields only through those getters, so each setter must run before the
 * fragment first uses that field.
 */
package app.tax.budgetdetails;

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

public final class PaymentDetailsStepBinder {

    /**
     * Used in onViewCreated to bind the save and sign buttons and the button layout together with
     * the wizard step.
     */
    public static void injectActionButtonsViewProcessor(PaymentDetailsStepFragment fragment, SignSaveButtonsPresenter processor) {
        fragment.actionButtonsViewProcessor = processor;
    }

    public static void injectAmountViewProcessor(PaymentDetailsStepFragment fragment, SbpAmountField processor) {
        fragment.amountViewProcessor = processor;
    }

    public static void injectAttachmentListViewProcessor(PaymentDetailsStepFragment fragment, AttachmentsField processor) {
        fragment.attachmentListViewProcessor = processor;
    }

    public static void injectClientCommentViewProcessor(PaymentDetailsStepFragment fragment, CommentOptionsController processor) {
        fragment.clientCommentViewProcessor = processor;
    }

    /**
     * Supplies the extra country-code ids in getSelectedIds and receives the codes from both
     * thesaurus launchers, so it must be set before either of them is used.
     */
    public static void injectCountryCodeController(PaymentDetailsStepFragment fragment, RequisitesPresenter controller) {
        fragment.countryCodeController = controller;
    }

    public static void injectInputNdsProcessor(PaymentDetailsStepFragment fragment, NdsInputController processor) {
        fragment.inputNdsProcessor = processor;
    }

    /**
     * The object set here is the one the fragment disposes in onDestroy.
     */
    public static void injectNdsViewProcessor(PaymentDetailsStepFragment fragment, NdsPresenter processor) {
        fragment.ndsViewProcessor = processor;
    }

    /**
     * Given to the AccountFieldAction on the account field; it is separate from the
     * PayerAccountPresenter3 set below, which binds the same widget.
     */
    public static void injectPayerAccountController(PaymentDetailsStepFragment fragment, SbpAccountBinder controller) {
        fragment.payerAccountController = controller;
    }

    public static void injectPayerAccountViewProcessor(PaymentDetailsStepFragment fragment, PayerAccountPresenter3 processor) {
        fragment.payerAccountViewProcessor = processor;
    }

    public static void injectPayerAddressViewProcessor(PaymentDetailsStepFragment fragment, PayerNameField processor) {
        fragment.payerAddressViewProcessor = processor;
    }

    public static void injectPayerInnViewProcessor(PaymentDetailsStepFragment fragment, BankCorrespondentField processor) {
        fragment.payerInnViewProcessor = processor;
    }

    public static void injectPayerKppViewProcessor(PaymentDetailsStepFragment fragment, KppField processor) {
        fragment.payerKppViewProcessor = processor;
    }

    public static void injectPayerNameViewProcessor(PaymentDetailsStepFragment fragment, PayerNameDefaultField processor) {
        fragment.payerNameViewProcessor = processor;
    }

    public static void injectPaymentDetailsViewProcessor(PaymentDetailsStepFragment fragment, SbpQrFieldPresenter2 processor) {
        fragment.paymentDetailsViewProcessor = processor;
    }

    /**
     * The AmountEditFieldBinder set here is bound to efTerm, the field that carries the
     * date-picker action, and not to the amount field.
     */
    public static void injectPaymentTermViewProcessor(PaymentDetailsStepFragment fragment, AmountEditFieldBinder processor) {
        fragment.paymentTermViewProcessor = processor;
    }

    public static void injectQueueViewProcessor(PaymentDetailsStepFragment fragment, RadioGroupBinder2 processor) {
        fragment.queueViewProcessor = processor;
    }

    public static void injectRezFieldViewProcessor(PaymentDetailsStepFragment fragment, PlainFieldBinder processor) {
        fragment.rezFieldViewProcessor = processor;
    }

    /**
     * Stores the WizardPresenter from which the fragment gets its SecondTabItem step and the model
     * for its layout.
     */
    public static void injectTellaRia(PaymentDetailsStepFragment fragment, WizardPresenter owner) {
        fragment.tellaRia = owner;
    }
}
