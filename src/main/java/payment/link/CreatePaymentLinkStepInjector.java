/*
 * Static setters that write dependencies straight into CreatePaymentLinkStepFragment's public
 * fields, for injection code to call. Each one stores its argument without a null check, so
 * passing null leaves the field unset and the fragment's matching getter throws later. The setters
 * are independent and can run in any order, but all must run before the fragment's onViewCreated
 * reads the fields.
 */
package payment.link;

import app.account.SbpAccountBinder;
import app.payment.fields.AmountFieldPresenter;
import app.payment.fields.MerchantRefPresenter;
import app.payment.fields.NdsPresenter;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.RadioGroupPaymentBinder;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpQrFieldPresenter2;
import app.wizard5.WizardPresenter;

public final class CreatePaymentLinkStepInjector {
    public static void setAmountViewProcessor(CreatePaymentLinkStepFragment receiver, SbpAmountField sbpAmountField) {
        receiver.amountViewProcessor = sbpAmountField;
    }

    public static void setLinkTypeViewProcessor(CreatePaymentLinkStepFragment receiver, RadioGroupPaymentBinder radioGroupPaymentBinder) {
        receiver.linkTypeViewProcessor = radioGroupPaymentBinder;
    }

    public static void setMerchantViewProcessor(CreatePaymentLinkStepFragment receiver, MerchantRefPresenter merchantRefPresenter) {
        receiver.merchantViewProcessor = merchantRefPresenter;
    }

    public static void setNdsAmountViewProcessor(CreatePaymentLinkStepFragment receiver, AmountFieldPresenter amountFieldPresenter) {
        receiver.ndsAmountViewProcessor = amountFieldPresenter;
    }

    public static void setNdsViewProcessor(CreatePaymentLinkStepFragment receiver, NdsPresenter ndsPresenter) {
        receiver.ndsViewProcessor = ndsPresenter;
    }

    /**
     * The account controller only feeds the account field's action and takes no part in the
     * validity check.
     */
    public static void setPayerAccountController(CreatePaymentLinkStepFragment receiver, SbpAccountBinder sbpAccountBinder) {
        receiver.payerAccountController = sbpAccountBinder;
    }

    public static void setPayerAccountViewProcessor(CreatePaymentLinkStepFragment receiver, PayerAccountPresenter3 payerAccountPresenter3) {
        receiver.payerAccountViewProcessor = payerAccountPresenter3;
    }

    public static void setPaymentDetailsViewProcessor(CreatePaymentLinkStepFragment receiver, SbpQrFieldPresenter2 fieldPresenter) {
        receiver.paymentDetailsViewProcessor = fieldPresenter;
    }

    /**
     * The wizard presenter is the first dependency onViewCreated needs, to find the page. Without
     * it the fragment fails before any field is bound.
     */
    public static void setTellaRia(CreatePaymentLinkStepFragment receiver, WizardPresenter wizardPresenter) {
        receiver.tellaRia = wizardPresenter;
    }
}
