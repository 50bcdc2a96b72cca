/*
 * Each static method writes one dependency into the matching public field of a given
 * CreateQrFragment, with no checks; a null argument only fails later, when the fragment's getter
 * throws. The setters do not depend on one another and can run in any order. Every field read
 * through a getter has to be set before onViewCreated, because that method reads all of them.
 */
package sbp.qr.create;

import app.account.SbpAccountBinder;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.payment.fields.CounterpartyNamePresenter;
import app.payment.fields.NdsInputController;
import app.payment.fields.NdsPresenter;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PaymentTypeController;
import app.payment.fields.PeriodFieldBinder;
import app.payment.fields.RadioGroupBinder;
import app.payment.fields.RequiredAccountPresenter;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.SecondaryTextFieldBinder;
import app.payment.fields.ServiceNamePresenter;
import app.payment.fields.TextFieldBinder;
import app.wizard5.WizardPresenter;

import sbp.qrcode.QrCodeRegPresenter;

public final class CreateQrFragmentInjector {
    /**
     * Must be set before onViewCreated, where this presenter is used to find the wizard step and
     * to supply the router for the binding.
     */
    public static void setTellaRia(CreateQrFragment fragment, WizardPresenter wizardPresenter) {
        fragment.tellaRia = wizardPresenter;
    }

    public static void setFragmentRouter(CreateQrFragment fragment, SystemProperties systemProperties) {
        fragment.fragmentRouter = systemProperties;
    }

    public static void setResultRouter(CreateQrFragment fragment, DocFlagChecker docFlagChecker) {
        fragment.resultRouter = docFlagChecker;
    }

    /**
     * The presenter must be set before onViewCreated attaches the fragment to it and before onDestroyView()
     * detaches it.
     */
    public static void setPresenter(CreateQrFragment fragment, QrCodeRegPresenter qrCodeRegPresenter) {
        fragment.presenter = qrCodeRegPresenter;
    }

    /**
     * The fragment binds this field to efAmount and switches it between editable and not through
     * the no-amount checkbox.
     */
    public static void setAmountViewProcessor(CreateQrFragment fragment, SbpAmountField sbpAmountField) {
        fragment.amountViewProcessor = sbpAmountField;
    }

    public static void setPayerAccountViewProcessor(CreateQrFragment fragment, PayerAccountPresenter3 payerAccountPresenter3) {
        fragment.payerAccountViewProcessor = payerAccountPresenter3;
    }

    public static void setPaymentDetailsViewProcessor(CreateQrFragment fragment, SbpQrFieldPresenter2 sbpQrFieldPresenter2) {
        fragment.paymentDetailsViewProcessor = sbpQrFieldPresenter2;
    }

    /**
     * The fragment later hands this controller the type radio group and both checkboxes at once.
     */
    public static void setQrCodeTypeViewProcessor(CreateQrFragment fragment, PaymentTypeController paymentTypeController) {
        fragment.qrCodeTypeViewProcessor = paymentTypeController;
    }

    /**
     * onViewCreated binds this NDS presenter and onDestroy() disposes it, so it must be present for both
     * calls.
     */
    public static void setNdsViewProcessor(CreateQrFragment fragment, NdsPresenter ndsPresenter) {
        fragment.ndsViewProcessor = ndsPresenter;
    }

    public static void setInputNdsProcessor(CreateQrFragment fragment, NdsInputController ndsInputController) {
        fragment.inputNdsProcessor = ndsInputController;
    }

    public static void setDescriptionViewProcessor(CreateQrFragment fragment, SbpQrFieldPresenter sbpQrFieldPresenter) {
        fragment.descriptionViewProcessor = sbpQrFieldPresenter;
    }

    public static void setValidityPeriodViewProcessor(CreateQrFragment fragment, RadioGroupBinder radioGroupBinder) {
        fragment.validityPeriodViewProcessor = radioGroupBinder;
    }

    public static void setInputValidityPeriodViewProcessor(CreateQrFragment fragment, PeriodFieldBinder periodFieldBinder) {
        fragment.inputValidityPeriodViewProcessor = periodFieldBinder;
    }

    /**
     * This field and the four link setters below supply handlers that are validated only while
     * link-account is ticked, and reset whenever it changes.
     */
    public static void setClientNameViewProcessor(CreateQrFragment fragment, SecondaryTextFieldBinder secondaryTextFieldBinder) {
        fragment.clientNameViewProcessor = secondaryTextFieldBinder;
    }

    public static void setClientIdViewProcessor(CreateQrFragment fragment, TextFieldBinder textFieldBinder) {
        fragment.clientIdViewProcessor = textFieldBinder;
    }

    public static void setSubscriptionPurposeViewProcessor(CreateQrFragment fragment, RequiredAccountPresenter requiredAccountPresenter) {
        fragment.subscriptionPurposeViewProcessor = requiredAccountPresenter;
    }

    public static void setSubscriptionServiceNameProcessor(CreateQrFragment fragment, CounterpartyNamePresenter counterpartyNamePresenter) {
        fragment.subscriptionServiceNameProcessor = counterpartyNamePresenter;
    }

    public static void setSubscriptionServiceIdProcessor(CreateQrFragment fragment, ServiceNamePresenter serviceNamePresenter) {
        fragment.subscriptionServiceIdProcessor = serviceNamePresenter;
    }

    /**
     * Not bound to a view. The fragment passes it into the AccountFieldAction attached to the
     * account field.
     */
    public static void setPayerAccountController(CreateQrFragment fragment, SbpAccountBinder sbpAccountBinder) {
        fragment.payerAccountController = sbpAccountBinder;
    }
}
