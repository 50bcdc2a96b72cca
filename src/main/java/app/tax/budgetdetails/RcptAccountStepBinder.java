/*
 * Static setters that store injected objects into RcptAccountStepFragment's public fields, one
 * method per field. They only assign, and the fragment's getters throw if a field is read before
 * its setter has run.
 */
package app.tax.budgetdetails;

import app.payment.fields.AccountTypeFormPresenter;
import app.payment.fields.BankBicPresenter;
import app.payment.fields.BankSearchField;
import app.wizard5.WizardPresenter;

public final class RcptAccountStepBinder {

    public static void injectRcptAccountViewProcessor(RcptAccountStepFragment fragment, AccountTypeFormPresenter processor) {
        fragment.rcptAccountViewProcessor = processor;
    }

    public static void injectRcptBankBicViewProcessor(RcptAccountStepFragment fragment, BankBicPresenter processor) {
        fragment.rcptBankBicViewProcessor = processor;
    }

    public static void injectRcptBankNameViewProcessor(RcptAccountStepFragment fragment, BankSearchField processor) {
        fragment.rcptBankNameViewProcessor = processor;
    }

    /**
     * Supplies the presenter the fragment uses to find its ThirdTabItem step and its model.
     */
    public static void injectTellaRia(RcptAccountStepFragment fragment, WizardPresenter owner) {
        fragment.tellaRia = owner;
    }
}
