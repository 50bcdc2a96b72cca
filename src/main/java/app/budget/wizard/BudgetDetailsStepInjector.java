/*
 * Writes dependencies into BudgetDetailsStepFragment's public fields, with one static setter per
 * field: the WizardPresenter and seven field processors. The setters check nothing, so a null
 * argument leaves the matching fragment getter throwing on its next read. A later call replaces
 * the earlier value. All setters must run before the fragment reads the fields in onViewCreated or
 * in isNavigationAllowed.
 */
package app.budget.wizard;

import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.ChargeAccountBinder;
import app.payment.fields.ChargeCreatorField;
import app.payment.fields.ReceiverField;
import app.payment.fields.ReceiverFieldBinder;
import app.payment.fields.ReplenishmentFieldPresenter;
import app.payment.fields.TransferSwitchPresenter;

import app.wizard5.WizardPresenter;

public final class BudgetDetailsStepInjector {

    /**
     * tellaRia is the first field the fragment reads in onViewCreated, to look up its FirstTab
     * step.
     */
    public static void setTellaRia(BudgetDetailsStepFragment fragment, WizardPresenter tellaRia) {
        fragment.tellaRia = tellaRia;
    }

    public static void setChargeCreatorViewProcessor(BudgetDetailsStepFragment fragment, ChargeCreatorField chargeCreatorViewProcessor) {
        fragment.chargeCreatorViewProcessor = chargeCreatorViewProcessor;
    }

    public static void setChargeKbkViewProcessor(BudgetDetailsStepFragment fragment, ChargeAccountBinder chargeKbkViewProcessor) {
        fragment.chargeKbkViewProcessor = chargeKbkViewProcessor;
    }

    public static void setChargeOkatoViewProcessor(BudgetDetailsStepFragment fragment, ReceiverFieldBinder chargeOkatoViewProcessor) {
        fragment.chargeOkatoViewProcessor = chargeOkatoViewProcessor;
    }

    public static void setCodeViewProcessor(BudgetDetailsStepFragment fragment, AccountNumberPresenter codeViewProcessor) {
        fragment.codeViewProcessor = codeViewProcessor;
    }

    public static void setThirdPartySwitchViewProcessor(BudgetDetailsStepFragment fragment, TransferSwitchPresenter thirdPartySwitchViewProcessor) {
        fragment.thirdPartySwitchViewProcessor = thirdPartySwitchViewProcessor;
    }

    public static void setThirdPartyInnViewProcessor(BudgetDetailsStepFragment fragment, ReplenishmentFieldPresenter thirdPartyInnViewProcessor) {
        fragment.thirdPartyInnViewProcessor = thirdPartyInnViewProcessor;
    }

    public static void setThirdPartyKppViewProcessor(BudgetDetailsStepFragment fragment, ReceiverField thirdPartyKppViewProcessor) {
        fragment.thirdPartyKppViewProcessor = thirdPartyKppViewProcessor;
    }
}
