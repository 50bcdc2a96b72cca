/*
 * Assigns the injected dependencies of PaymentDetailsStepFragment through static setters, one for
 * each of its public fields, by writing the field directly. No setter checks for null, so passing
 * null leaves the matching getter throwing UninitializedPropertyAccessException. The private
 * wizardStep is not settable here, because the fragment finds it itself in onViewCreated. A setter
 * called after onViewCreated replaces the field, but the views stay bound to the instance the
 * fragment read during onViewCreated.
 */
package payment.wizard.details;

import app.account.RequisitesPresenter;
import app.account.SbpAccountBinder;
import app.model.client.SystemProperties;
import app.payment.fields.AmountEditFieldBinder;
import app.payment.fields.AttachmentsField;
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
import app.wizard5.WizardPresenter;

public final class WizardFieldInjector {
    /**
     * This presenter receives the step, the save, sign and next buttons, and the sign and save
     * callbacks in onViewCreated.
     */
    public static void setActionButtonsViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, SignSaveButtonsPresenter signSaveButtonsPresenter) {
        paymentDetailsStepFragment.actionButtonsViewProcessor = signSaveButtonsPresenter;
    }

    /**
     * The amount presenter is one of the six whose isValid gates navigation in
     * isNavigationAllowed.
     */
    public static void setAmountViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, SbpAmountField sbpAmountField) {
        paymentDetailsStepFragment.amountViewProcessor = sbpAmountField;
    }

    public static void setAttachmentListViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, AttachmentsField attachmentsField) {
        paymentDetailsStepFragment.attachmentListViewProcessor = attachmentsField;
    }

    public static void setClientCommentViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, CommentOptionsController commentOptionsController) {
        paymentDetailsStepFragment.clientCommentViewProcessor = commentOptionsController;
    }

    /**
     * These properties supply the HCS mode, which runWithHcsCheck reads on every save or sign.
     */
    public static void setClientProperties(PaymentDetailsStepFragment paymentDetailsStepFragment, SystemProperties systemProperties) {
        paymentDetailsStepFragment.clientProperties = systemProperties;
    }

    /**
     * This controller receives the codes from both country pickers, and its country-code field ids
     * are appended to getSelectedIds.
     */
    public static void setCountryCodeController(PaymentDetailsStepFragment paymentDetailsStepFragment, RequisitesPresenter requisitesPresenter) {
        paymentDetailsStepFragment.countryCodeController = requisitesPresenter;
    }

    public static void setInputNdsProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, NdsInputController ndsInputController) {
        paymentDetailsStepFragment.inputNdsProcessor = ndsInputController;
    }

    /**
     * The fragment binds this instance in onViewCreated and disposes it in onDestroy, so replacing
     * it in between leaves the first instance undisposed by this fragment.
     */
    public static void setNdsViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, NdsPresenter ndsPresenter) {
        paymentDetailsStepFragment.ndsViewProcessor = ndsPresenter;
    }

    /**
     * This binder is handed to AccountFieldAction on the payer account field.
     */
    public static void setPayerAccountController(PaymentDetailsStepFragment paymentDetailsStepFragment, SbpAccountBinder sbpAccountBinder) {
        paymentDetailsStepFragment.payerAccountController = sbpAccountBinder;
    }

    public static void setPayerAccountViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, PayerAccountPresenter3 payerAccountPresenter3) {
        paymentDetailsStepFragment.payerAccountViewProcessor = payerAccountPresenter3;
    }

    /**
     * The KPP presenter is checked first in isNavigationAllowed, so an invalid KPP stops the other
     * checks.
     */
    public static void setPayerKppViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, KppField kppField) {
        paymentDetailsStepFragment.payerKppViewProcessor = kppField;
    }

    public static void setPaymentDetailsViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, SbpQrFieldPresenter2 sbpQrFieldPresenter2) {
        paymentDetailsStepFragment.paymentDetailsViewProcessor = sbpQrFieldPresenter2;
    }

    public static void setPaymentTermViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, AmountEditFieldBinder amountEditFieldBinder) {
        paymentDetailsStepFragment.paymentTermViewProcessor = amountEditFieldBinder;
    }

    public static void setQueueViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, RadioGroupBinder2 radioGroupBinder2) {
        paymentDetailsStepFragment.queueViewProcessor = radioGroupBinder2;
    }

    public static void setRezFieldViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, PlainFieldBinder plainFieldBinder) {
        paymentDetailsStepFragment.rezFieldViewProcessor = plainFieldBinder;
    }

    public static void setUrgentPaymentViewProcessor(PaymentDetailsStepFragment paymentDetailsStepFragment, UrgentPaymentCheckBinder urgentPaymentCheckBinder) {
        paymentDetailsStepFragment.urgentPaymentViewProcessor = urgentPaymentCheckBinder;
    }

    /**
     * tellaRia is read at the start of onViewCreated to find the step, so it must be set before
     * the view is created.
     */
    public static void setTellaRia(PaymentDetailsStepFragment paymentDetailsStepFragment, WizardPresenter wizardPresenter) {
        paymentDetailsStepFragment.tellaRia = wizardPresenter;
    }
}
