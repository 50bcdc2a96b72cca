/*
 * Callback that receives the services dialog as a wizard result, plus an interface exposing such a
 * listener.
 */
package wizard.binding;

import app.payments.services.AdditionalServicesFragment;

public interface WizardResultListener {
    void onWizardResult(AdditionalServicesFragment dialog);

    public interface WizardProvider {
        WizardResultListener getListener();
    }
}
