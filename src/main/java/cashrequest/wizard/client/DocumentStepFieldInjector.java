/*
 * Writes each injected dependency straight into the matching field of
 * CashRequestRequisitesFragment, with one static setter for each of its eleven fields. Each setter
 * overwrites the field and performs no check, so a null argument is stored as given. The pattern
 * matches the client step's injector, but this step's presenter type is CashRequestPresenter
 * instead of TransferDetailsPresenter.
 */
package cashrequest.wizard.client;

import app.account.SbpAccountBinder;

import app.payment.fields.BankBranchFieldBinder;
import app.payment.fields.DocumentListJsonBinder;
import app.payment.fields.CommentOptionsController;
import app.payment.fields.PaymentAmountListField;
import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.SbpAmountField;
import app.payment.fields.DateFieldModel;
import app.payment.fields.ValueFieldPresenter;
import app.transfer.CashRequestPresenter;
import app.wizard5.WizardPresenter;

public final class DocumentStepFieldInjector {
    public static void injectAddedInfoViewProcessor(final CashRequestRequisitesFragment target, final ValueFieldPresenter obj) {
        target.addedInfoViewProcessor = obj;
    }

    public static void injectAmountViewProcessor(final CashRequestRequisitesFragment target, final SbpAmountField obj) {
        target.amountViewProcessor = obj;
    }

    public static void injectBankBranchesReferenceProcessor(final CashRequestRequisitesFragment target,
            final BankBranchFieldBinder obj) {
        target.bankBranchesReferenceProcessor = obj;
    }

    public static void injectClientCommentViewProcessor(final CashRequestRequisitesFragment target,
            final CommentOptionsController obj) {
        target.clientCommentViewProcessor = obj;
    }

    public static void injectIncomeSourceReferenceProcessor(final CashRequestRequisitesFragment target,
            final PaymentAmountListField obj) {
        target.incomeSourceReferenceProcessor = obj;
    }

    /**
     * The payer account has two separate fields: this controller and the view processor set just
     * below, each with its own type.
     */
    public static void injectPayerAccountController(final CashRequestRequisitesFragment target,
            final SbpAccountBinder obj) {
        target.payerAccountController = obj;
    }

    public static void injectPayerAccountViewProcessor(final CashRequestRequisitesFragment target,
            final PayerAccountPresenter3 obj) {
        target.payerAccountViewProcessor = obj;
    }

    public static void injectPaymentDateViewProcessor(final CashRequestRequisitesFragment target,
            final DateFieldModel obj) {
        target.paymentDateViewProcessor = obj;
    }

    /**
     * Sets this step's CashRequestPresenter, a different presenter type from the one the client
     * step receives.
     */
    public static void injectPresenter(final CashRequestRequisitesFragment target,
            final CashRequestPresenter obj) {
        target.presenter = obj;
    }

    public static void injectPurposeReferenceProcessor(final CashRequestRequisitesFragment target,
            final DocumentListJsonBinder obj) {
        target.purposeReferenceProcessor = obj;
    }

    /**
     * Gives this step its own reference to a WizardPresenter, set the same way as in the client
     * step's injector.
     */
    public static void injectTellaRia(final CashRequestRequisitesFragment target, final WizardPresenter obj) {
        target.tellaRia = obj;
    }
}
