/*
 * Receives a step result from an SbpRefundFragment, with a nested factory that creates listener
 * instances.
 */
package app.wizard.steps;

import app.sbp.refund.SbpRefundFragment;

public interface WizardStepListener {

    public interface WizardStepListenerFactory {
        WizardStepListener create();
    }

    void onStepResult(SbpRefundFragment sbpRefundFragment);
}
