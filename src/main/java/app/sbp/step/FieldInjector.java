/*
 * Static setters that write collaborators into the fragment's public fields, one setter per field,
 * for injection to call. Each setter is a plain assignment with no null check. A field left unset
 * only fails later, when the fragment's matching getter throws an uninitialized-property
 * exception. Injection requested in onComponentReady must have filled every field before
 * onViewCreated, which reads all of them.
 */
package app.sbp.step;

import app.account.SbpAccountBinder;
import app.payment.fields.CodeFieldBinder;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.SbpQrFieldPresenter2;
import app.payment.fields.PhoneFieldBinder;
import app.payment.fields.SbpAmountField;
import app.sbp.SbpBankPresenter;
import app.wizard5.WizardPresenter;

public final class FieldInjector {

    public static void setAmountViewProcessor(SbpTransferStepFragment instance, SbpAmountField value) {
        instance.amountViewProcessor = value;
    }

    public static void setBanksReferenceProcessor(SbpTransferStepFragment instance, app.payment.fields.SbpBankPresenter value) {
        instance.banksReferenceProcessor = value;
    }

    public static void setCodePurposeProcessor(SbpTransferStepFragment instance, CodeFieldBinder value) {
        instance.codePurposeProcessor = value;
    }

    public static void setPayerAccountController(SbpTransferStepFragment instance, SbpAccountBinder value) {
        instance.payerAccountController = value;
    }

    public static void setPayerAccountViewProcessor(SbpTransferStepFragment instance, PayerAccountPresenter3 value) {
        instance.payerAccountViewProcessor = value;
    }

    public static void setPaymentDetailsViewProcessor(SbpTransferStepFragment instance, SbpQrFieldPresenter2 value) {
        instance.paymentDetailsViewProcessor = value;
    }

    public static void setPresenter(SbpTransferStepFragment instance, SbpBankPresenter value) {
        instance.presenter = value;
    }

    public static void setSbpPhoneViewProcessor(SbpTransferStepFragment instance, PhoneFieldBinder value) {
        instance.sbpPhoneViewProcessor = value;
    }

    /**
     * The wizard presenter goes into tellaRia. onViewCreated uses it to find the step and the
     * router, so this setter must have run before the view is created.
     */
    public static void setTellaRia(SbpTransferStepFragment instance, WizardPresenter value) {
        instance.tellaRia = value;
    }


}
