/*
 * Static setters that write each injected dependency straight into the matching public field of
 * CardBlockStepFragment. They do no null checks, so passing null leaves that fragment getter
 * throwing on first use.
 */
package corporate.card.block;

import app.payment.fields.BlockReasonBinder;
import app.payment.fields.SignSaveButtonsPresenter;
import app.payment.fields.ValueFieldPresenter;
import app.wizard5.WizardPresenter;

/**
 * Assigns injected dependencies to the fragment's fields.
 */
public final class CardBlockStepInjector {

    public static void setTellaRia(CardBlockStepFragment fragment, WizardPresenter tellaRia) {
        fragment.tellaRia = tellaRia;
    }

    public static void setActionButtonsViewProcessor(CardBlockStepFragment fragment, SignSaveButtonsPresenter actionButtonsViewProcessor) {
        fragment.actionButtonsViewProcessor = actionButtonsViewProcessor;
    }

    public static void setAddedInfoViewProcessor(CardBlockStepFragment fragment, ValueFieldPresenter addedInfoViewProcessor) {
        fragment.addedInfoViewProcessor = addedInfoViewProcessor;
    }

    public static void setReasonViewProcessor(CardBlockStepFragment fragment, BlockReasonBinder reasonViewProcessor) {
        fragment.reasonViewProcessor = reasonViewProcessor;
    }
}
