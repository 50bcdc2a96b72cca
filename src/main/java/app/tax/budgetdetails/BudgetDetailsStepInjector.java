/*
 * Nine static setters, one for each injectable field of BudgetDetailsStepFragment, each assigning
 * its argument directly to the fragment's public field with no check or side effect. A null
 * argument is stored as it is, so the fragment's matching getter would then throw
 * UninitializedPropertyAccessException.
 */
package app.tax.budgetdetails;

import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.ChargeAccountBinder;
import app.payment.fields.ChargeCreatorField;
import app.payment.fields.ChargeCreatorPresenter;
import app.payment.fields.ReceiverField;
import app.payment.fields.ReceiverFieldBinder;
import app.payment.fields.ReplenishmentFieldPresenter;
import app.payment.fields.TransferSwitchPresenter;

import app.wizard5.WizardPresenter;

/**
 * Injector for fields of [BudgetDetailsStepFragment]
 */
public final class BudgetDetailsStepInjector {

    /**
     * tellaRia feeds getSelectedIds, the step lookup and both thesaurus launches, so it has to be
     * set before the fragment's view is created.
     */
    public static void setTellaRia(BudgetDetailsStepFragment fragment, WizardPresenter presenter) {
        fragment.tellaRia = presenter;
    }

    public static void setChargeCreatorViewProcessor(BudgetDetailsStepFragment fragment, ChargeCreatorField field) {
        fragment.chargeCreatorViewProcessor = field;
    }

    public static void setChargeKbkViewProcessor(BudgetDetailsStepFragment fragment, ChargeAccountBinder binder) {
        fragment.chargeKbkViewProcessor = binder;
    }

    /**
     * The OKATO setter takes a ReceiverFieldBinder while the KPP setter below takes a
     * ReceiverField; each parameter type must match the fragment's field exactly.
     */
    public static void setChargeOkatoViewProcessor(BudgetDetailsStepFragment fragment, ReceiverFieldBinder presenter) {
        fragment.chargeOkatoViewProcessor = presenter;
    }

    public static void setChargePeriodViewProcessor(BudgetDetailsStepFragment fragment, ChargeCreatorPresenter presenter) {
        fragment.chargePeriodViewProcessor = presenter;
    }

    public static void setCodeViewProcessor(BudgetDetailsStepFragment fragment, AccountNumberPresenter presenter) {
        fragment.codeViewProcessor = presenter;
    }

    public static void setThirdPartyKppViewProcessor(BudgetDetailsStepFragment fragment, ReceiverField field) {
        fragment.thirdPartyKppViewProcessor = field;
    }

    public static void setThirdPartySwitchViewProcessor(BudgetDetailsStepFragment fragment, TransferSwitchPresenter presenter) {
        fragment.thirdPartySwitchViewProcessor = presenter;
    }

    public static void setThirdPartyInnViewProcessor(BudgetDetailsStepFragment fragment, ReplenishmentFieldPresenter presenter) {
        fragment.thirdPartyInnViewProcessor = presenter;
    }

}
