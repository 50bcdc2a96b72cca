/*
 * Writes each injected dependency straight into the matching public field of the client step
 * fragment, with one static setter per field. Every setter overwrites whatever the field held and
 * performs no check, so a null argument is stored as given. The fragment then throws an
 * uninitialized-property exception the first time its getter reads that field. All of these must
 * run before onViewCreated, which reads the router, presenter and processors at once.
 */
package cashrequest.wizard.client;

import app.payment.fields.IdentityDocumentModel;
import app.payment.fields.SimpleFieldModel;
import app.payment.fields.MandatoryTextField;
import app.payment.fields.CodeField;
import app.payment.fields.ConditionalRequiredField;
import app.payment.fields.PasswordField;
import app.payment.fields.FullNameFieldBinder;
import app.payment.fields.TextFieldBinder2;
import app.payment.fields.RequiredFieldPresenter;
import app.payment.fields.SignSaveButtonsPresenter;
import app.transfer.TransferDetailsPresenter;
import app.wizard5.WizardPresenter;

public final class ClientStepFieldInjector {
    /**
     * The buttons processor is read in setupViewProcessors to bind the sign and save buttons.
     */
    public static void injectActionButtonsViewProcessor(final CashRequestClientStepFragment target, final SignSaveButtonsPresenter obj) {
        target.actionButtonsViewProcessor = obj;
    }

    /**
     * Each document-field setter feeds a processor that isNavigationAllowed checks only for
     * withdrawals.
     */
    public static void injectDocCodeSubdivisionViewProcessor(final CashRequestClientStepFragment target,
            final RequiredFieldPresenter obj) {
        target.docCodeSubdivisionViewProcessor = obj;
    }

    /**
     * The document processor set here is used by onViewCreated, showDetails, showEmptyState and
     * both picker results.
     */
    public static void injectDocIdentityTypeProcessor(final CashRequestClientStepFragment target,
            final IdentityDocumentModel obj) {
        target.docIdentityTypeProcessor = obj;
    }

    public static void injectDocIssueDateViewProcessor(final CashRequestClientStepFragment target,
            final SimpleFieldModel obj) {
        target.docIssueDateViewProcessor = obj;
    }

    public static void injectDocIssuerViewProcessor(final CashRequestClientStepFragment target,
            final MandatoryTextField obj) {
        target.docIssuerViewProcessor = obj;
    }

    public static void injectDocNumberViewProcessor(final CashRequestClientStepFragment target,
            final CodeField obj) {
        target.docNumberViewProcessor = obj;
    }

    public static void injectDocSerialViewProcessor(final CashRequestClientStepFragment target,
            final ConditionalRequiredField obj) {
        target.docSerialViewProcessor = obj;
    }

    public static void injectFirstNameViewProcessor(final CashRequestClientStepFragment target,
            final PasswordField obj) {
        target.firstNameViewProcessor = obj;
    }

    /**
     * The last-name processor set here is also used by the employee picker result to split a full
     * name.
     */
    public static void injectLastNameProcessor(final CashRequestClientStepFragment target,
            final FullNameFieldBinder obj) {
        target.lastNameProcessor = obj;
    }

    public static void injectPatronymicViewProcessor(final CashRequestClientStepFragment target,
            final TextFieldBinder2 obj) {
        target.patronymicViewProcessor = obj;
    }

    /**
     * The presenter must be set before onViewCreated, which attaches this view to it;
     * onDestroyView detaches it.
     */
    public static void injectPresenter(final CashRequestClientStepFragment target,
            final TransferDetailsPresenter obj) {
        target.presenter = obj;
    }

    /**
     * tellaRia must be set before onViewCreated, which reads it to fetch wizardStep and the
     * payment model.
     */
    public static void injectTellaRia(final CashRequestClientStepFragment target,
            final WizardPresenter obj) {
        target.tellaRia = obj;
    }
}
