/*
 * Static setters that an injection graph calls to fill the four public fields of a
 * RcptAccountStepFragment, one setter per field. Each stores the given object as is, with no null
 * check, so passing null leaves the matching fragment getter throwing.
 */
package app.receipt.wizard;

import app.payment.fields.AccountTypeFormPresenter;
import app.payment.fields.BankBicPresenter;
import app.payment.fields.BankSearchField;
import app.wizard5.WizardPresenter;

public final class RcptAccountStepInjector {
    public static void injectRcptAccountViewProcessor(RcptAccountStepFragment fragment, AccountTypeFormPresenter viewProcessor) {
        fragment.rcptAccountViewProcessor = viewProcessor;
    }

    public static void injectRcptBankBicViewProcessor(RcptAccountStepFragment fragment, BankBicPresenter viewProcessor) {
        fragment.rcptBankBicViewProcessor = viewProcessor;
    }

    public static void injectRcptBankNameViewProcessor(RcptAccountStepFragment fragment, BankSearchField viewProcessor) {
        fragment.rcptBankNameViewProcessor = viewProcessor;
    }

    public static void injectTellaRia(RcptAccountStepFragment fragment, WizardPresenter tellaRia) {
        fragment.tellaRia = tellaRia;
    }
}
