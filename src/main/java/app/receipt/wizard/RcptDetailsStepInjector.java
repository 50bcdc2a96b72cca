/*
 * Static setters that an injection graph calls to fill the four public fields of a
 * RcptDetailsStepFragment, one setter per field. Each stores the given object as is, with no null
 * check, so passing null leaves the matching fragment getter throwing.
 */
package app.receipt.wizard;

import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.InnFieldPresenter;
import app.payment.fields.PlainAmountFieldBinder;
import app.wizard5.WizardPresenter;

public final class RcptDetailsStepInjector {
    public static void injectCodeViewProcessor(RcptDetailsStepFragment fragment, AccountNumberPresenter viewProcessor) {
        fragment.codeViewProcessor = viewProcessor;
    }

    public static void injectRcptInnViewProcessor(RcptDetailsStepFragment fragment, InnFieldPresenter viewProcessor) {
        fragment.rcptInnViewProcessor = viewProcessor;
    }

    public static void injectRcptNameViewProcessor(RcptDetailsStepFragment fragment, PlainAmountFieldBinder viewProcessor) {
        fragment.rcptNameViewProcessor = viewProcessor;
    }

    public static void injectTellaRia(RcptDetailsStepFragment fragment, WizardPresenter tellaRia) {
        fragment.tellaRia = tellaRia;
    }
}
