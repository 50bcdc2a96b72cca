/*
 * Static setters that each assign one public field of ChargeCreatorStepFragment. None checks its
 * argument, so a null leaves the fragment's matching getter throwing when it is read.
 */
package customs.payment.details;

import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.ChargeAccountBinder;
import app.payment.fields.ChargeCreatorField;
import app.wizard5.WizardPresenter;

// Внедрение зависимостей в ChargeCreatorStepFragment
public final class ChargeCreatorStepInjector {
    public static void setChargeCreatorViewProcessor(
            ChargeCreatorStepFragment instance, ChargeCreatorField chargeCreatorViewProcessor) {
        instance.chargeCreatorViewProcessor = chargeCreatorViewProcessor;
    }

    public static void setChargeKbkViewProcessor(
            ChargeCreatorStepFragment instance, ChargeAccountBinder chargeKbkViewProcessor) {
        // The KBK processor set here is later bound alongside the creator processor in
        // onViewCreated.
        instance.chargeKbkViewProcessor = chargeKbkViewProcessor;
    }

    public static void setCodeViewProcessor(
            ChargeCreatorStepFragment instance, AccountNumberPresenter codeViewProcessor) {
        instance.codeViewProcessor = codeViewProcessor;
    }

    /**
     * Overwrites any earlier presenter, so the last call wins.
     */
    public static void setTellaRia(ChargeCreatorStepFragment instance, WizardPresenter tellaRia) {
        instance.tellaRia = tellaRia;
    }
}
