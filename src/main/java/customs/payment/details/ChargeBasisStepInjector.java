/*
 * Static setters that each assign one public field of ChargeBasisStepFragment, one per injected
 * dependency. None checks its argument, so a null leaves the field null, and the fragment's
 * matching getter throws when it is read.
 */
package customs.payment.details;

import app.payment.fields.AmountField;
import app.payment.fields.ChargeBasisPresenter;
import app.payment.fields.ChargeCreatorPresenter;
import app.payment.fields.PaymentFieldBinder;
import app.wizard5.WizardPresenter;

// Внедрение зависимостей в ChargeBasisStepFragment
public final class ChargeBasisStepInjector {
    /**
     * Overwrites any earlier value, so the last call wins.
     */
    public static void setChargeBasisViewProcessor(
            ChargeBasisStepFragment instance, ChargeBasisPresenter chargeBasisViewProcessor) {
        instance.chargeBasisViewProcessor = chargeBasisViewProcessor;
    }

    public static void setChargeDateDocViewProcessor(
            ChargeBasisStepFragment instance, AmountField chargeDateDocViewProcessor) {
        instance.chargeDateDocViewProcessor = chargeDateDocViewProcessor;
    }

    public static void setChargeNumDocViewProcessor(
            ChargeBasisStepFragment instance, PaymentFieldBinder chargeNumDocViewProcessor) {
        instance.chargeNumDocViewProcessor = chargeNumDocViewProcessor;
    }

    public static void setChargePeriodViewProcessor(
            ChargeBasisStepFragment instance, ChargeCreatorPresenter chargePeriodViewProcessor) {
        instance.chargePeriodViewProcessor = chargePeriodViewProcessor;
    }

    /**
     * Sets the presenter that onViewCreated uses to find the wizard step and the model.
     */
    public static void setTellaRia(ChargeBasisStepFragment instance, WizardPresenter tellaRia) {
        instance.tellaRia = tellaRia;
    }
}
